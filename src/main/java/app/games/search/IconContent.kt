/*
 * Renders one resource id as a section title for variant 0, as an icon for variant 1, or as an
 * image for any other variant.
 */
package app.games.search

import androidx.compose.runtime.Composable
import app.games.components.ResourceIcon
import app.games.components.SectionTitle
import app.ui.common.ResourceImage

class IconContent(
    private val resId: Int,
    private val innerVariant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (innerVariant) {
            0 -> SectionTitle(resId)
            1 -> ResourceIcon(resId)
            else -> ResourceImage(resId)
        }
    }
}
