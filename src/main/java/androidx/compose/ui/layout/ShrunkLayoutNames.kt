// Bridge: the shrunk build's invented name layoutMaterializer for Compose's materializerOf.
@file:JvmName("ShrunkUiLayoutNamesKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** materializerOf(modifier) */
fun layoutMaterializer(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
    materializerOf(modifier) as Function3<Any?, Composer, Int, Unit>
