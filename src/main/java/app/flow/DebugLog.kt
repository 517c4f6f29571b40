// An argument-less debug log call before each navigation event, written from its caller FlowStateCollector; the shrunk build holds no text for it, so it logs nothing.
package app.flow

object DebugLog {
    fun log() = Unit
}
