// App function: e-mail validation under the name the contacts screen imports; hands on to app.util.isValidEmail.
package validation

import app.util.isValidEmail as isEmail

fun String.isValidEmail(): Boolean = isEmail()
