// Bridge: the shrunk build's invented names for Compose's ScrollKt functions.
@file:JvmName("ShrunkFoundationNamesKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import bridge.composeCall

/** rememberScrollState() */
fun rememberScroll(composer: Composer): ScrollState = composeCall(composer) { rememberScrollState() }
