// Bridge: the shrunk build's per-file name for kotlinx-serialization's PolymorphicKind.OPEN (INSTANCE = the object).
package app.descriptors

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind

@OptIn(ExperimentalSerializationApi::class)
object OpenKind {
    @JvmField
    val INSTANCE: PolymorphicKind.OPEN = PolymorphicKind.OPEN
}
