// Bridge: the shrunk build's name for the stdlib's MapsKt (m = toMap).
package F4

object X_2 {
    @JvmStatic
    fun <K, V> m(map: Map<out K, V>): Map<K, V> = map.toMap()
}
