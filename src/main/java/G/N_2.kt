// Bridge: the shrunk build's name for a merged material checkbox facade (b = the checkbox box, c = TriStateCheckbox), compiled form.
package G

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

object N_2 {
    /** The checkbox box alone (material's private CheckboxImpl): a TriStateCheckbox with no click handler. */
    fun b(enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors, composer: Composer, changed: Int) =
        composeWith(composer) {
            TriStateCheckbox(value, null, modifier, enabled, null, colors)
        }

    /** TriStateCheckbox(state, onClick, modifier, enabled, interactionSource, colors) in compiled form. */
    fun c(
        state: ToggleableState,
        onClick: (() -> Unit)?,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        colors: CheckboxColors?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        TriStateCheckbox(
            state,
            onClick,
            if (default.isDefault(2) || modifier == null) Modifier else modifier,
            if (default.isDefault(3)) true else enabled,
            if (default.isDefault(4)) null else interactionSource,
            if (default.isDefault(5) || colors == null) CheckboxDefaults.colors() else colors,
        )
    }
}
