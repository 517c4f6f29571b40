// App class: how a game is started, by the finance type of its open request ("bonus" launches spend free spins).
package app.startup

enum class StartupType(val value: String) {
    REAL("real"),
    DEMO("demo"),
    BONUS("bonus"),
}
