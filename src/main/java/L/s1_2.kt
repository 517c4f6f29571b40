// Bridge: the shrunk build's name for Compose's StructuralEqualityPolicy (a = the instance).
package L

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object s1_2 {
    /** structuralEqualityPolicy() */
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
