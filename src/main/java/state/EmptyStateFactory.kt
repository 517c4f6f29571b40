// Bridge: the shrunk build's name for Compose runtime's StructuralEqualityPolicy object (read as EmptyStateFactory.INSTANCE).
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object EmptyStateFactory {
    /** structuralEqualityPolicy() */
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
