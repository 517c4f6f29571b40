/*
 * Key wrapping a string that defaults to "_root_" and prints as that string.
 */
package rootkey

data class RootKey(val value: String = "_root_") {
    override fun toString(): String = value
}
