// Bridge: the shrunk build's invented name EmptyStateFactory for Compose's NeverEqualPolicy (instance), the policy of a Unit trigger state.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object EmptyStateFactory {
    /** neverEqualPolicy() */
    @JvmField
    val instance: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
