// App function: an analytics parameter value as it is logged (lower case, words joined by '_', at most 100 characters).
package app.util

fun String.sanitizeParam(): String =
    trim().lowercase().replace(Regex("[^\\p{L}\\p{N}_]+"), "_").take(100)
