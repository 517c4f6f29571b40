// App class: the main screen's login sheet, the sheet of the layer BannerContent draws through i6.G_2.x (written from its callers).
package app.mainscreen

import androidx.compose.runtime.Composable

/** [content] draws the sheet for the route the main screen shows. */
class ChannelConfig(val content: @Composable (route: String) -> Unit)
