// Bridge: the shrunk build's name for the stdlib's EmptyList (a = the instance).
package F4

object N_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
