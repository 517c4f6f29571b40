// The colours of the demo button: PrimaryColor is the brand orange (pelrenorOrange), ActiveColor the app's default background.
package ua.pelrenor.ui.views.button

import androidx.compose.ui.graphics.Color

val PrimaryColor: Color = Color(0xFFFF9800)

val ActiveColor: Color = Color(0xFF16161D)
