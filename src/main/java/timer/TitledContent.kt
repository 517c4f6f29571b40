/*
 * Adapts a stored title and content into a (Composer, Int) call of TitledBlock or TitledPanel.
 */
package timer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.forms.TitledPanel
import app.styles.TitledBlock

// Restarts one of two composables; kind 0 picks TitledBlock, any other value TitledPanel.
class TitledContent(
    val title: String,
    val content: Function1<*, *>,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the flags stored at construction, not the invoke parameter, with bit 0 set before
        // updateChangedFlags.
        val newFlags = updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> TitledBlock(title, content, composer, newFlags)
            else -> TitledPanel(title, content, composer, newFlags)
        }
    }
}
