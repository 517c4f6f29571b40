/*
 * Shows one of three fixed section titles as a lazy grid item, chosen by the variant, and the
 * companion keeps one shared instance for each variant.
 */
package app.games.search

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.games.components.SectionTitle

class EmptyStateItem(private val innerVariant: Int) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Any variant other than 0 or 1 uses the last title, so THIRD_STATE and any larger value
        // look the same.
        when (innerVariant) {
            0 -> SectionTitle(2131820678)
            1 -> SectionTitle(2131820677)
            else -> SectionTitle(2131820675)
        }
    }

    companion object {
        val FIRST_STATE = EmptyStateItem(0)
        val SECOND_STATE = EmptyStateItem(1)
        val THIRD_STATE = EmptyStateItem(2)
    }
}
