// App class: where a game is opened from, as the finance type an open-game request carries (free spins).
package app.startup

enum class OpenGameSource(private val value: String) {
    FREESPINS("freespin");

    override fun toString(): String = value
}
