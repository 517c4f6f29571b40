/*
 * Composable callback that redraws one LabeledField from its captured arguments, passing the
 * default mask through unchanged.
 */
package balance

import A0.G_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.LabeledField

class ButtonLambda(
    private val enabled: Boolean,
    private val text: String,
    private val label: String,
    private val number: Int,
    private val style: G_2,
    private val onChange: (Any) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The value-1 bit is OR-ed into the stored flags before updateChangedFlags adjusts them
        // for this fresh call.
        val updatedFlags = updateChangedFlags(changed or 1)
        LabeledField(enabled, text, label, number, style, onChange, composer, updatedFlags, defaults)
    }
}
