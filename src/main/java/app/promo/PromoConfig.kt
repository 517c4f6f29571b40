// App class: the settings the promotion's action reads (PromoViewModel.config): the app's current language.
package app.promo

import java.util.Locale

class PromoConfig {
    val locale = CurrentLocale()

    class CurrentLocale {
        fun current(): String = Locale.getDefault().language
    }
}
