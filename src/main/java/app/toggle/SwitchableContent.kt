/*
 * Uses the kind field to choose one of six composable bodies. These bodies are a once-launched
 * coroutine effect, a filling box holding a painter image, a bare painter image, or one of three
 * shared toggle composables. For kinds 0, 3 and 4 and the default, changed becomes the forwarded
 * flags. For kinds 1 and 2 it is the argument from which the painter is loaded. Only kinds 1 and 2
 * check whether they can skip; all other kinds always call through.
 */
package app.toggle

import box.BoxLayouts
import components.SharedComposables
import composeutil.ComposeHelpers
import effects.CoroutineLaunchers
import node.NodeCallbacks
import runtime.ActiveComposer
import runtime.ComposeRuntime
import runtime.ComposerUpdater
import runtime.NodeApplier
import runtime.UiComposer
import ui.Alignments
import ui.BaseModifier
import runtime.canSkip
import runtime.currentLocalMap

class SwitchableContent(
    private val changed: Int,
    private val kind: Int,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changedFlags: Int) {
        // Each kind selects a different composable body.
        when (kind) {
            // The incoming changedFlags is ignored here. Instead, changed with bit 0 set is passed
            // through updateChangedFlags, so changed = 4 forwards 5 before that update.
            0 -> CoroutineLaunchers.launchOnce(composer, ComposeRuntime.updateChangedFlags(changed or 1))
            1 -> {
                // A skip happens only when the masked flags equal 2 and the composer allows it.
                // The early return leaves no group open.
                if ((changedFlags and 0xb) == 2) {
                    val skipComposer = composer as ActiveComposer
                    if (skipComposer.canSkip()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val baseModifier = BaseModifier.instance
                val fillElement = androidx.compose.foundation.layout.d_2.c
                val alignment = Alignments.contentAlignment
                val activeComposer = composer as ActiveComposer
                activeComposer.startReplaceableGroup(733328855)
                // The box measure policy is built from the content alignment with false as its
                // second argument.
                val measurePolicy = BoxLayouts.measurePolicy(alignment, false, activeComposer)
                activeComposer.startReplaceableGroup(-1323940314)
                val keyHash = activeComposer.compoundKeyHash
                val localMap = activeComposer.currentLocalMap()
                val nodeFactory = NodeCallbacks.nodeFactory
                val content = androidx.compose.ui.layout.a_2.k(fillElement)
                // With any applier other than NodeApplier, invalidApplier is called and an
                // exception is thrown, so no node is created.
                if (activeComposer.applier !is NodeApplier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                activeComposer.startReusableNode()
                // A new node is created from the factory only while inserting; otherwise the
                // existing node is reused.
                if (activeComposer.inserting) {
                    activeComposer.createNode(nodeFactory)
                } else {
                    activeComposer.useNode()
                }
                // The measure policy and local map are written to the node through their update
                // callbacks.
                ComposeRuntime.applyUpdate(activeComposer, measurePolicy, NodeCallbacks.setMeasurePolicy)
                ComposeRuntime.applyUpdate(activeComposer, localMap, NodeCallbacks.setLocalMap)
                val setKeyHash = NodeCallbacks.setKeyHash
                // The key hash is written again only on insert or when the remembered value
                // differs from the current compound key hash.
                if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, activeComposer, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(0, content, ComposerUpdater(activeComposer), activeComposer, 2058660585)
                val wrapped = androidx.compose.foundation.layout.d_2.p(baseModifier, null, 3)
                // The painter is loaded from changed and drawn with an empty content description
                // inside a modifier derived from the base modifier.
                androidx.compose.foundation.a_2.c(
                    ComposeRuntime.loadPainter(changed, activeComposer),
                    "",
                    wrapped,
                    null,
                    null,
                    0.0f,
                    null,
                    activeComposer,
                    440,
                    120,
                )
                // Closes the node and the groups opened above, which must pair with their starts.
                ComposeHelpers.endNodeGroups(activeComposer, false, true, false, false)
            }
            2 -> {
                if ((changedFlags and 0xb) == 2) {
                    val skipComposer = composer as ActiveComposer
                    if (skipComposer.canSkip()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 draws the painter alone and passes null for the description and the other
                // nullable arguments.
                androidx.compose.foundation.a_2.c(
                    ComposeRuntime.loadPainter(changed, composer),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124,
                )
            }
            // Kinds 3 and 4 forward to the toggle bar and icon. Any kind outside 0 to 4 falls to
            // toggleLabel.
            3 -> SharedComposables.toggleBar(composer, ComposeRuntime.updateChangedFlags(changed or 1))
            4 -> SharedComposables.toggleIcon(composer, ComposeRuntime.updateChangedFlags(changed or 1))
            else -> SharedComposables.toggleLabel(composer, ComposeRuntime.updateChangedFlags(changed or 1))
        }
    }
}
