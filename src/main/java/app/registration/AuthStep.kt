// App enum: the registration form's tabs, in the order the tab row shows them, each with its title.
package app.registration

import androidx.annotation.StringRes
import ua.pelrenor.R

enum class AuthStep(@StringRes val titleResId: Int) {
    PHONE(R.string.register_tab_phone),
    EMAIL(R.string.register_tab_email),
}
