// App function: whether a text is an email address, by Android's own pattern.
package validation

import android.util.Patterns

fun isValidEmail(email: String): Boolean = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
