// Bridge: the ComposerImpl members that the invented names runtime.Composer/ComposerImpl/ActiveComposer/UiComposer call, handed on to Compose's Composer.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/** end(isNode): ends a node when true, else the replaceable group */
@Suppress("DEPRECATION")
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** skipping */
fun Composer.canSkip(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
