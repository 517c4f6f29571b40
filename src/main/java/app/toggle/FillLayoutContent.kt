/*
 * Composes a layout that fills its parent and hosts a switch row. It reads the screen density and
 * remembers five objects across recompositions: a measure helper, a theme holder, a boolean
 * on-state, toggle flags and a label state. From these it builds a measure policy, a toggle action
 * and a semantics block, then passes them with the row content to one layout call. Each remembered
 * value is built only when its slot holds the composer's empty marker. Every group it starts is
 * ended in reverse order.
 */
package app.toggle

import androidx.compose.foundation.layout.FillElement
import locals.CompositionLocals
import measure.MeasureHelper
import measure.ThemeHolder
import measure.ToggleFlags
import remembered.RememberedObjects
import runtime.ActiveComposer
import runtime.ComposeRuntime
import runtime.ComposerConstants
import runtime.EmptyStateFactory
import runtime.EqualityPolicy
import runtime.UiComposer
import runtime.ValueState
import semantics.SemanticsModifiers
import units.ScreenDensity
import runtime.canSkip
import runtime.end

class FillLayoutContent : Function2<UiComposer, Int, Unit> {
    /**
     * Apart from the skip path, an outer replaceable group is opened first and closed last, and
     * five inner groups each wrap one remembered value.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed and 0xb) == 2 && (composer as ActiveComposer).canSkip()) {
            (composer as ActiveComposer).skipToGroupEnd()
        } else {
            val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
            val activeComposer = composer as ActiveComposer
            activeComposer.startReplaceableGroup(475845883)
            // Density is read before the helper is remembered because the helper is built from it.
            val density = activeComposer.consume(CompositionLocals.localDensity) as ScreenDensity
            activeComposer.startReplaceableGroup(-492369756)
            val rememberedHelper = activeComposer.rememberedValue()
            val empty = ComposerConstants.empty
            // On the first pass the slot is empty, so the helper is built from the current
            // density. On later passes the stored object is used as is, even if the density has
            // changed.
            val helperValue = if (rememberedHelper === empty) RememberedObjects.measureHelper(density, activeComposer) else rememberedHelper
            activeComposer.end(false)
            val measureHelper = helperValue as MeasureHelper
            activeComposer.startReplaceableGroup(-492369756)
            val rememberedTheme = activeComposer.rememberedValue()
            val themeValue = if (rememberedTheme === empty) RememberedObjects.themeHolder(activeComposer) else rememberedTheme
            activeComposer.end(false)
            val theme = themeValue as ThemeHolder
            activeComposer.startReplaceableGroup(-492369756)
            var isOnValue = activeComposer.rememberedValue()
            if (isOnValue === empty) {
                // The on-state starts as false. It is stored explicitly so that later passes find
                // it rather than the empty marker.
                isOnValue = ComposeRuntime.createState(false, EqualityPolicy.instance)
                activeComposer.updateRememberedValue(isOnValue)
            }
            activeComposer.end(false)
            val isOn = isOnValue as ValueState
            activeComposer.startReplaceableGroup(-492369756)
            val rememberedFlags = activeComposer.rememberedValue()
            // The flags are built from the theme holder, so the theme must be resolved before this
            // step.
            val flagsValue = if (rememberedFlags === empty) RememberedObjects.toggleFlags(theme, activeComposer) else rememberedFlags
            activeComposer.end(false)
            val flags = flagsValue as ToggleFlags
            activeComposer.startReplaceableGroup(-492369756)
            var labelValue = activeComposer.rememberedValue()
            if (labelValue === empty) {
                // The label state starts as Unit and is stored the same way as the on-state.
                labelValue = ComposeRuntime.createState(Unit, EmptyStateFactory.instance)
                activeComposer.updateRememberedValue(labelValue)
            }
            activeComposer.end(false)
            val label = labelValue as ValueState

            // The measure policy and the toggle action receive the same isOn and flags objects.
            val measurePolicy = IndexedMeasurePolicy(label, measureHelper, flags, isOn, 0)

            val onToggle = ToggleAction(isOn, flags, 0)

            val semantics = SemanticsBlock(measureHelper, 0)

            val modifier = SemanticsModifiers.semantics(fillElement, false, semantics)

            // The row content gets the label state, the theme and the toggle action.
            val content = SwitchRowContent(label, theme, 6, onToggle, 0)

            // The layout call receives the semantics modifier, the row content wrapped as a
            // composable lambda under a fixed key, and the measure policy.
            androidx.compose.ui.layout.a_2.a(
                modifier,
                ComposeRuntime.composableLambda(activeComposer, -1488813576, content),
                measurePolicy,
                activeComposer,
                48,
                0,
            )
            // Closes the outer group opened before density was read; it must come after the layout
            // call.
            activeComposer.end(false)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FillLayoutContent()
    }
}
