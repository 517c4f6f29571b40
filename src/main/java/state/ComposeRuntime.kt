// Bridge: the shrunk build's name for Compose runtime's state factory (mutableStateOf with a policy).
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object ComposeRuntime {
    /** mutableStateOf(value, policy) */
    @Suppress("UNCHECKED_CAST")
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<*>): MutableStateHolder<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
