// Bridge: the shrunk build's invented name EqualityPolicy for Compose's StructuralEqualityPolicy (instance).
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EqualityPolicy {
    /** structuralEqualityPolicy() */
    @JvmField
    val instance: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
