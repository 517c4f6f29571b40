// Bridge: the ComposerImpl members that callers of app.ui.runtime.ComposerImpl use, handed on to Compose's Composer.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("DEPRECATION")

package app.ui.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/** end(isNode): ends a node when true, else the replaceable group */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** rememberedValue(): the next slot */
fun Composer.nextSlot(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap
