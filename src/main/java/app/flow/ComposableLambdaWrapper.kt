/*
 * A composable lambda that passes its stored modifier, content and changed flags (with the lowest
 * bit forced on) to one of three layouts chosen by type.
 */
package app.flow

import app.ui.screens2.ScrollableLayout

class ComposableLambdaWrapper(
    val modifier: ViewModifier,
    val content: (UiComposer?, Int) -> Unit,
    val changed: Int,
    val changedIndex: Int,
    val type: Int
) : (UiComposer?, Int) -> Unit {
    override fun invoke(comp: UiComposer?, prevChanged: Int) {
        // A type of 0 picks ComposeBox and 1 picks ScrollableLayout; any other value falls through
        // to ComposeContainer.
        when (type) {
            0 -> ComposeBox(modifier, content, comp, refreshChangedFlags(changed or 0b1), changedIndex)
            1 -> ScrollableLayout(modifier, content, comp, refreshChangedFlags(changed or 0b1), changedIndex)
            else -> ComposeContainer(modifier, content, comp, refreshChangedFlags(changed or 0b1), changedIndex)
        }
    }
}
