// Bridge: the shrunk build's short names for SizeKt's fillMaxWidth, height and width that the password hint imports (c, d, m).
@file:JvmName("ShrunkHintLayoutNamesKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth(fraction) */
fun Modifier.c(fraction: Float): Modifier = fillMaxWidth(fraction)

/** height(height) */
fun Modifier.d(height: Dp): Modifier = height(height)

/** width(width) */
fun Modifier.m(width: Dp): Modifier = width(width)
