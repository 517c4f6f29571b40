// Bridge: the shrunk build's invented name refreshChangedFlags for Compose's updateChangedFlags.
package app.flow

/** updateChangedFlags(flags) */
fun refreshChangedFlags(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)
