// Bridge: the shrunk build's invented name StructuralEqualityPolicy for Compose's structuralEqualityPolicy() (INSTANCE).
package app.ui.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StructuralEqualityPolicy {
    /** structuralEqualityPolicy() */
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
