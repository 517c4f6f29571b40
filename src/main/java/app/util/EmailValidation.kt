// App function: whether a text is an e-mail address (one @, a dot in the domain, no spaces).
package app.util

private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

fun String.isValidEmail(): Boolean = emailPattern.matches(this)
