// App function: e-mail validation under the name the registration screen imports; hands on to validation.isValidEmail.
package app.util

fun String.isValidEmail(): Boolean = validation.isValidEmail(this)
