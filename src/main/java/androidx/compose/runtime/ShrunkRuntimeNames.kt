// Bridge: updateChangedFlags as the compiled-form callers import it (Compose declares it internal); hands on to the real function.
@file:JvmName("ShrunkRuntimeNamesKt")

package androidx.compose.runtime

/** updateChangedFlags(flags) */
fun updateChangedFlags(flags: Int): Int = bridge.RuntimeCalls.updateChangedFlags(flags)
