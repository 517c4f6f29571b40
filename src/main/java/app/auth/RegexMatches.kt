// Bridge: the shrunk build's name c for Kotlin's Regex.matches (the login field's digits-only check).
package app.auth

internal fun Regex.c(input: CharSequence): Boolean = matches(input)
