// Bridge: the shrunk build's name for kotlin.Unit (read as NoOpSingleton.INSTANCE).
package app.flow

typealias NoOpSingleton = Unit

/** Unit.INSTANCE as Java names it. */
val Unit.INSTANCE: Unit get() = Unit
