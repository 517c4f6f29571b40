// App functions: whether a text is an email address, by Android's own pattern; as a plain function and as the text's extension.
package validation

import android.util.Patterns

fun isValidEmail(email: String): Boolean = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isValidEmailText")
fun String.isValidEmail(): Boolean = isValidEmail(this)
