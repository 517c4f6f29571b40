/*
 * Packs many unrelated three-argument UI callbacks into one Function3 class: the integer kind
 * fixed at construction picks the body, and the single captured value is cast to whatever that
 * body needs. invoke routes each kind to a helper. Kinds 0, 1 and 4 go to layout measurement, 10
 * and 11 to game opening, and 2, 3, 5, 6 and 17 to modifier building. Kinds 12, 15, 16 and 18 go
 * to padding-scope content, 13, 14 and 23 to grid items, 7, 19 and 20 run inline, and every other
 * kind goes to the progress-host method. Most composable bodies read the composer's next slot and
 * replace it only when its keys changed or the slot holds Empty, and they close every group they
 * open before returning. Kinds 5 and 4 cooperate: the modifier built for kind 5 wraps a new kind 4
 * instance, which measures with the minimum size stored in their shared holder.
 */
package app.ui

import app.R
import app.account.AccountActionRunnable
import app.account.AccountNavigator
import app.banners.BannerItem
import app.channels.ChannelCallback
import app.channels.ChannelConfig
import app.channels.ChannelEffect
import app.channels.ChannelSelectionEffect
import app.collections.CollectionsHelpers
import app.collections.EmptyListObject
import app.collections.EmptySetObject
import app.content.ContentState
import app.coroutines.StateFlows
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.response.PrizesItem
import ua.pelrenor.data.network.retrofit.dto.response.Session
import app.flow.FlowKt
import app.games.MarketingActionsHandler
import app.mainscreen.MainViewModel
import app.paging.PagingState
import app.recovery.RecoveryByPhoneInfoState
import app.search.SearchViewModel
import app.tickets.paging.ChargePagingViewModel
import app.tournaments.model.TournamentResults
import app.ui.compose22.ActionLambda
import app.ui.composable.ContentLambda
import app.ui.effects.ComposedFactory
import app.dispatch3.ScreenLambda
import app.ui.foundation.Arrangements
import app.ui.foundation.BoxMeasurePolicy
import app.ui.foundation.ColumnMeasurePolicy
import app.ui.foundation.ConstraintsScope
import app.ui.foundation.Insets
import app.ui.foundation.InsetsCallbackModifier
import app.ui.foundation.InsetsModifier
import app.ui.foundation.PaddingScope
import app.ui.graphics.Shapes
import app.ui.grid.GridItemScope
import app.ui.interaction.InteractionSource
import app.ui.layout.Measurable
import app.ui.layout.MeasureResult
import app.ui.layout.MeasureScope
import app.ui.compose2.BoundActionCallback
import app.ui.compose2.ImageComposable
import app.ui.material.MaterialDefaults
import app.ui.compose2.PrizeCategory
import app.ui.material.Surfaces
import app.ui.modifier.Alignments
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierCompanion
import app.ui.node.NodeSetters
import app.ui.outlined.ComposerOutlines
import app.ui.platform.CompositionLocals
import app.ui.platform.InspectableValues
import app.ui.runtime.Applier
import app.ui.runtime.Composer
import app.ui.runtime.ComposerCompanion
import app.ui.runtime.ComposerImpl
import app.ui.runtime.ComposerNode
import app.ui.runtime.EffectRunner
import app.ui.runtime.IndexedKey
import app.ui.runtime.MutableState
import app.ui.runtime.ObservableState
import app.ui.runtime.SkippableUpdater
import app.ui.runtime.State
import app.ui.runtime.StructuralEqualityPolicy
import app.ui.screens.ParamSanitizer
import app.ui.selection.ClickHandler
import app.ui.selection.MagnifierDefaults
import app.ui.selection.SelectionController
import app.ui.text.TextColorState
import app.ui.text.font.FontFamilyResolver
import app.ui.text.font.FontFamilyResolverImpl
import app.ui.text.font.FontWeight
import ui.textfield.PainterResources
import ui.textfield.RememberedStateHolder
import app.ui.textfield.TextFieldGuards
import app.ui.unit.Constraints
import app.ui.unit.DensityScope
import app.ui.unit.LayoutDirection
import app.ui.unit.PackedSize
import app.ui.views.button.BtnProfileGreyLeftAlignment
import ua.pelrenor.ui.views.loading.PagingLoadFooter
import app.web.WebViewState
import kotlin.jvm.internal.Lambda
import app.paging.loadState
import app.ui.material.INSTANCE
import app.ui.runtime.currentCompositionLocalScope
import app.ui.runtime.end
import app.ui.runtime.nextSlot
import app.ui.runtime.updateValue

// Several three-argument lambdas share this class: [kind] selects the body, [captured] is its captured value.
class ButtonSide(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three untyped arguments are cast to the types the chosen body expects, so a mismatched
     * argument or captured value fails with ClassCastException. Kinds 8 and 9, and any kind below
     * 0 or above 23, fall to the last branch and reach the web view body of the progress-host
     * method.
     */
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? = when (kind) {
        // Constraints arrive boxed and are unwrapped to their packed Long before measurement; kind
        // 4 is handled by the last branch of measure.
        0, 1, 4 -> measure(a1 as MeasureScope, a2 as Measurable, (a3 as Constraints).value)
        2, 3, 5, 6 -> invoke(a1 as Modifier, a2 as Composer, (a3 as Number).toInt())
        7 -> {
            val scope = a1 as ConstraintsScope
            val composer = a2 as Composer
            var changed = (a3 as Number).toInt()
            // If the caller left the scope's change bits (mask 0xe) at zero, they are filled in
            // here: 4 when the composer reports the scope changed, 2 when it does not.
            if ((changed and 0xe) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
            }
            // The body is skipped only when the masked flags equal 18 and the composer is
            // skipping. For example, changed 16 with an unchanged scope becomes 18, and 18 and
            // 0x5b is 18, so that recomposition jumps to the group end.
            if ((changed and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val screenState = ComposerNode.rememberScreenState(composer)
                val channelConfig = captured as ChannelConfig
                // When the channel is inactive, the collected flow is created from the empty list,
                // so itemsState still yields a list. activeState is read again for the banners
                // just below.
                val itemsState = ComposerNode.collectAsState(
                    if (channelConfig.activeState.value as Boolean) channelConfig.state().items else StateFlows.create(EmptyListObject.INSTANCE),
                    composer,
                )
                // Banner events likewise come from a flow built on the empty set when the channel
                // is inactive. banners is the key of the launched effect below.
                val banners = if (channelConfig.activeState.value as Boolean) channelConfig.state().events else StateFlows.create(EmptySetObject.INSTANCE)
                val effect = ChannelEffect(channelConfig, null)
                val composerImpl = composer as ComposerImpl
                // The selected banner lives in a remembered MutableState that starts at null.
                // startGroupsAndPeek opens two groups and returns the current slot, which is
                // replaced only when it holds Empty, so the selection survives recomposition.
                var selected = ComposerOutlines.startGroupsAndPeek(composerImpl, -1928268701, -492369756)
                if (selected === ComposerCompanion.Empty) {
                    selected = ComposerNode.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE)
                    composerImpl.updateValue(selected)
                }
                composerImpl.end(false)
                val selectedBanner = selected as MutableState<*>
                // EffectRunner receives the channel effect together with the selection state. The
                // end before this call closed the remember group; the end after it closes the
                // outer group opened by startGroupsAndPeek.
                ComposerNode.launchedEffect(banners, EffectRunner(effect, selectedBanner, null), composerImpl)
                composerImpl.end(false)

                // This group is opened and closed whether or not a banner is selected, so the
                // slots after it keep their position in both cases.
                composerImpl.startReplaceableGroup(-1918910316)
                // Only a non-null selection starts the selection effect, which is keyed on the
                // selected banner itself, and adds the ScreenLambda(20) content built from the
                // config and the selection state.
                if ((selectedBanner.value as BannerItem?) != null) {
                    ComposerNode.launchedEffect(selectedBanner.value as BannerItem?, ChannelSelectionEffect(channelConfig, null), composerImpl)
                    kotlin.jvm.internal.p_2.a(false, ScreenLambda(20, channelConfig, selectedBanner), composerImpl, 0, 1)
                }
                composerImpl.end(false)

                val banner = selectedBanner.value as BannerItem?
                val first = ChannelCallback(channelConfig, itemsState, 0)
                val second = ChannelCallback(channelConfig, itemsState, 1)
                // The flags passed on keep only the scope bits of changed (mask 0xe) and OR in
                // 0x1240. For example, changed 18 gives 2 or 0x1240, which is 0x1242.
                RecoveryByPhoneInfoState.content(
                    scope,
                    banner,
                    channelConfig.source,
                    screenState,
                    first,
                    second,
                    composerImpl,
                    (changed and 0xe) or 0x1240,
                )
            }
            Unit
        }
        10, 11 -> openGame(a1 as Long?, a2 as String?, a3 as String?)
        12, 15, 16, 18 -> invoke(a1 as PaddingScope, a2 as Composer, (a3 as Number).toInt())
        // Kind 23 shares the grid-item method with 13 and 14 and takes its last branch.
        13, 14, 23 -> renderItem(a1 as GridItemScope, a2 as Composer, (a3 as Number).toInt())
        // Inside the modifier method, kind 17 takes the interaction-source branch, because that
        // method handles kinds 2, 3, 5 and 6 separately.
        17 -> invoke(a1 as Modifier, a2 as Composer, (a3 as Number).toInt())
        19 -> {
            val scope = a1 as androidx.compose.foundation.lazy.a_2
            val composer = a2 as Composer
            val changed = (a3 as Number).toInt()
            // Kind 19 never reads the lazy scope. It skips when changed masked with 0x51 equals 16
            // and the composer is skipping; otherwise it shows the captured session.
            if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                ParamSanitizer.sessionItem(captured as Session, composer, 0)
            }
            Unit
        }
        20 -> {
            // Kind 20 treats the first argument as the category list and the captured IndexedKey
            // as the position to read; an index outside the list throws from List.get.
            val items = a1 as List<*>
            val composer = a2 as Composer
            (a3 as Number).toInt()
            MaterialDefaults.INSTANCE
            val fillModifier = androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f)
            // The element at that position must be a PrizeCategory, or the cast fails.
            val category = items[(captured as IndexedKey).intValue()] as PrizeCategory
            // The category is bound into a composed modifier through BoundActionCallback(category,
            // 1), layered on the fill modifier.
            val indicatorModifier = ParamSanitizer.composed(fillModifier, InspectableValues.NoInspectorInfo, BoundActionCallback(category, 1))
            // The painter and tint are resolved from resources through the composer on each call.
            ImageComposable.image(
                ComposerNode.painterResource(R.drawable.app_franc, composer),
                "",
                indicatorModifier,
                ComposerNode.colorResource(R.color.viewSmallButtonDark, composer),
                composer,
                56,
                0,
            )
            Unit
        }
        21, 22 -> invoke(a1 as ProgressIndicatorHost, a2 as Composer, (a3 as Number).toInt())
        else -> invoke(a1 as ProgressIndicatorHost, a2 as Composer, (a3 as Number).toInt())
    }

    /**
     * Kind 10 forwards the three values unchanged to the handler's onGameClick and does nothing
     * when that callback is null. Every other kind treats the captured value as MainViewModel.
     */
    fun openGame(id: Long?, name: String?, type: String?) {
        when (kind) {
            10 -> {
                val callback = (captured as MarketingActionsHandler).onGameClick
                callback?.invoke(id, name, type)
            }
            else -> {
                val viewModel = captured as MainViewModel
                // OpenGameRequest takes the name first, then the id, then the type, unlike this
                // method's parameter order; null values pass through as they are.
                viewModel.openGame(OpenGameRequest(name, id, type))
            }
        }
    }

    /**
     * Each branch measures the single child once and reports a layout exactly the child's measured
     * size. The branches differ in the constraints used and in the placement action.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult = when (kind) {
        0 -> {
            // Kind 0 measures with the incoming constraints unchanged and hands the placeable and
            // the captured OffsetState to PlacementCallback(1), which places the child.
            val placeable = measurable.measure(constraints)
            MeasureScope.layout(scope, placeable.width, placeable.height, PlacementCallback(1, placeable, captured as OffsetState))
        }
        1 -> {
            val placeable = measurable.measure(constraints)
            TextFieldGuards.requireState(captured)
            if (scope.isLookingAhead()) {
                throw NullPointerException()
            }
            MeasureScope.layout(scope, placeable.width, placeable.height, PlaceableAction(placeable, 0))
        }
        else -> {
            androidx.compose.foundation.layout.d_2.b(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 3)
            // Kind 4 reads the packed minimum size kept by the RememberedStateHolder that kind 5
            // fills in: width in the high 32 bits, height in the low 32 bits.
            val spec = (captured as RememberedStateHolder).minSize
            // Each dimension is clamped into the incoming range before it goes into a copy of the
            // constraints. For example, a width of 300 with min 0 and max 200 becomes 200, while a
            // height of 48 with min 0 and max 600 stays 48.
            val placeable = measurable.measure(
                Constraints.copy(
                    constraints,
                    (spec shr 32).toInt().coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                    0,
                    (spec and 0xffffffffL).toInt().coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)),
                    0,
                    10,
                ),
            )
            MeasureScope.layout(scope, placeable.width, placeable.height, PlaceableAction(placeable, 8))
        }
    }

    /**
     * Returns a modifier for kinds 2, 3, 5 and 6; the last branch serves kind 17 and any other
     * kind routed here. Every branch closes all the groups it opens before returning.
     */
    @Suppress("FunctionName")
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val empty = ComposerCompanion.Empty
        return when (kind) {
            // Kinds 2 and 3 share one remember pattern. The modifier is rebuilt only when the
            // captured value changed since the last composition or the slot is still Empty;
            // otherwise the stored instance is returned, so unchanged input keeps the same
            // modifier object.
            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1608161351)
                val block = captured as Function1<*, *>
                composerImpl.startReplaceableGroup(1157296644)
                val blockChanged = composerImpl.changed(block)
                var remembered = composerImpl.nextSlot()
                if (blockChanged || remembered === empty) {
                    remembered = InsetsCallbackModifier(block)
                    composerImpl.updateValue(remembered)
                }
                // The first end closes the remember group, and the second closes the outer group
                // opened at the start of the branch.
                composerImpl.end(false)
                val result = remembered as InsetsCallbackModifier
                composerImpl.end(false)
                result
            }
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1415685722)
                // Kind 3 uses the captured Insets as the key in the same way that kind 2 uses its
                // function.
                val insets = captured as Insets
                composerImpl.startReplaceableGroup(1157296644)
                val insetsChanged = composerImpl.changed(insets)
                var remembered = composerImpl.nextSlot()
                if (insetsChanged || remembered === empty) {
                    remembered = InsetsModifier(insets)
                    composerImpl.updateValue(remembered)
                }
                composerImpl.end(false)
                val result = remembered as InsetsModifier
                composerImpl.end(false)
                result
            }
            5 -> {
                // Keeps the minimum text field size in sync with the resolved style, typeface and locals.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font family resolver and layout direction are read from composition
                // locals on every call, and they become keys for the remembered steps below.
                val density = composerImpl.consume(CompositionLocals.density) as DensityScope
                val resolver = composerImpl.consume(CompositionLocals.fontFamilyResolver) as FontFamilyResolver
                val layoutDirection = composerImpl.consume(CompositionLocals.layoutDirection) as LayoutDirection
                val text = captured as TextColorState
                composerImpl.startReplaceableGroup(511388516)
                // The Boolean or here does not short-circuit, so both changed checks run and
                // record their values on every pass.
                val key1 = composerImpl.changed(text) or composerImpl.changed(layoutDirection)
                var resolvedText = composerImpl.nextSlot()
                if (key1 || resolvedText === empty) {
                    // The style, with defaults resolved for the layout direction, is recomputed
                    // only when the style or the direction changed.
                    resolvedText = ComposerNode.resolveDefaults(text, layoutDirection)
                    composerImpl.updateValue(resolvedText)
                }
                composerImpl.end(false)
                val updatedText = resolvedText as TextColorState
                composerImpl.startReplaceableGroup(511388516)
                // Again both changed checks always run; the typeface is resolved again only when
                // the resolver or the resolved style changed.
                val key2 = composerImpl.changed(resolver) or composerImpl.changed(updatedText)
                var resolved = composerImpl.nextSlot()
                if (key2 || resolved === empty) {
                    val spanStyle = updatedText.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    // A missing weight resolves as FontWeight.Normal, a missing font style as 0
                    // and a missing synthesis as 1 before the resolver is called. The stored
                    // result is a State whose value is the typeface.
                    val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                    val fontStyle = spanStyle.fontStyle
                    val style = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesis = if (fontSynthesis != null) fontSynthesis.value else 1
                    resolved = (resolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, style, synthesis)
                    composerImpl.updateValue(resolved)
                }
                composerImpl.end(false)
                val typeface = resolved as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                var effect = composerImpl.nextSlot()
                // The holder has no keys, so it is created only once, from the captured style and
                // the current typeface. After that it persists across recompositions and is
                // updated in place.
                if (effect === empty) {
                    val value = typeface.value
                    val holder = RememberedStateHolder()
                    effect = holder
                    holder.layoutDirection = layoutDirection
                    holder.density = density
                    holder.fontFamilyResolver = resolver
                    holder.style = text
                    holder.typeface = value
                    holder.minSize = PainterResources.computeSize(text, density, resolver)
                    composerImpl.updateValue(effect)
                }
                composerImpl.end(false)
                val recalcEffect = effect as RememberedStateHolder
                val value = typeface.value
                // Every composition compares the five inputs with the holder's copies. If any one
                // differs, all five are stored and minSize is recomputed; for example, a density
                // change alone still rewrites the style, typeface and size fields.
                if (layoutDirection != recalcEffect.layoutDirection || density != recalcEffect.density ||
                    resolver != recalcEffect.fontFamilyResolver || updatedText != recalcEffect.style || value != recalcEffect.typeface
                ) {
                    recalcEffect.layoutDirection = layoutDirection
                    recalcEffect.density = density
                    recalcEffect.fontFamilyResolver = resolver
                    recalcEffect.style = updatedText
                    recalcEffect.typeface = value
                    recalcEffect.minSize = PainterResources.computeSize(updatedText, density, resolver)
                }
                // The returned modifier wraps a new kind 4 instance around the same holder, so
                // later measurement reads whatever minSize was stored here.
                val result = androidx.compose.ui.layout.a_2.h(ModifierCompanion.INSTANCE, ButtonSide(recalcEffect, 4))
                composerImpl.end(false)
                result
            }
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(CompositionLocals.density) as DensityScope
                composerImpl.startReplaceableGroup(-492369756)
                // Kind 6 remembers a MutableState holding PackedSize(0L). It is created once and
                // never re-keyed.
                var rectSlot = composerImpl.nextSlot()
                if (rectSlot === empty) {
                    rectSlot = ComposerNode.mutableStateOf(PackedSize(0L), StructuralEqualityPolicy.INSTANCE)
                    composerImpl.updateValue(rectSlot)
                }
                composerImpl.end(false)
                val rect = rectSlot as MutableState<*>
                val controller = captured as SelectionController
                // The ScreenLambda is rebuilt on every call, while the ClickHandler below is
                // remembered and replaced only when the size state or the density changes.
                val criteria = ScreenLambda(6, controller, rect)
                composerImpl.startReplaceableGroup(-233457119)
                // Both changed checks run on every pass, because the Boolean or does not
                // short-circuit.
                val keysChanged = composerImpl.changed(rect) or composerImpl.changed(density)
                var callbackSlot = composerImpl.nextSlot()
                if (keysChanged || callbackSlot === empty) {
                    callbackSlot = ClickHandler(density, rect, 1)
                    composerImpl.updateValue(callbackSlot)
                }
                val callback = callbackSlot as Function1<*, *>
                composerImpl.end(false)
                MagnifierDefaults.springSpec
                // ComposedFactory(2) receives both the lambda and the callback, and the composed
                // modifier is chained after the incoming modifier.
                val factory = ComposedFactory(2, criteria, callback)
                val layoutParams = ParamSanitizer.composed(modifier, InspectableValues.NoInspectorInfo, factory)
                composerImpl.end(false)
                layoutParams
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                // The interaction source comes from the current slot, or is created through
                // ComposerOutlines.newInteractionSource when that slot is Empty, so one source
                // persists across recompositions.
                val slot = ComposerOutlines.startGroupsAndPeek(composerImpl, -1449284002, 779097908)
                val interactionSource = (if (slot === empty) ComposerOutlines.newInteractionSource(composerImpl) else slot) as InteractionSource
                composerImpl.end(false)
                val state = captured as ObservableState
                // The captured ObservableState is wrapped in ActionLambda(12) and passed, together
                // with the source, to build on the incoming modifier.
                val layoutParams = androidx.compose.foundation.a_2.j(modifier, interactionSource, null, false, null, ActionLambda(state, 12), 28)
                composerImpl.end(false)
                layoutParams
            }
        }
    }

    /**
     * Draws content inside a padding scope for kinds 12, 15, 16 and 18; the last branch also takes
     * any other kind routed here. Kinds 12, 15 and 18 apply the same skip rule as kind 7, while
     * kind 16 uses the 0x51 mask.
     */
    @Suppress("FunctionName")
    fun invoke(paddingScope: PaddingScope, composer: Composer, changed: Int) {
        val companion = ModifierCompanion.INSTANCE
        when (kind) {
            12 -> {
                var changed1 = changed
                if ((changed1 and 0xe) == 0) {
                    // The operands are written in reverse order here (2 when unchanged, 4 when
                    // changed), but the result matches kind 7.
                    changed1 = changed1 or if (!(composer as ComposerImpl).changed(paddingScope)) 2 else 4
                }
                if ((changed1 and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null label emits nothing.
                val label = captured as String?
                if (label != null) {
                    // Only the scope's bits of the flags are passed on.
                    FlowKt.messageContent(paddingScope, label, composer, changed1 and 0xe)
                }
            }
            15 -> {
                val changed1 = if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingScope)) 2 else 4) else changed
                if ((changed1 and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(companion, paddingScope)
                val stateFactory = captured as State<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                // Kind 15 emits a layout node whose measure policy comes from
                // BoxMeasurePolicy.remember with top-start alignment, using the padded modifier.
                val measurePolicy = BoxMeasurePolicy.remember(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and the current locals are captured before the node is started, so
                // the node receives the values for this position.
                val keyHash = composerImpl.compoundKeyHash
                val localScope = composerImpl.currentCompositionLocalScope()
                val constructor = NodeSetters.Constructor
                val materializer = androidx.compose.ui.layout.a_2.k(paddedModifier)
                // Emitting a node requires an Applier; otherwise ComposerNode.invalidApplier is
                // called and the branch throws.
                if (composerImpl.applier !is Applier) {
                    ComposerNode.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposerNode.updaterSet(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
                ComposerNode.updaterSet(composerImpl, localScope, NodeSetters.SetCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written when inserting or when the stored slot differs from the
                // current hash, which keeps reused nodes in step with their position.
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerOutlines.applyMaterializerAt(composerImpl, materializer, composerImpl, 0, 2058660585)
                // The content state is read twice from the same State, once for each half of the
                // pair.
                ParamSanitizer.stateContent(
                    (stateFactory.value as ContentState).first,
                    (stateFactory.value as ContentState).second,
                    composerImpl,
                    72,
                )
                // endGroups closes the node and the groups opened above in this branch.
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            }
            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 16 passes the captured view model's pagingData to the list and ignores the
                // padding scope.
                FlowKt.pagingList((captured as ChargePagingViewModel).pagingData, composer, 0)
            }
            else -> {
                val changed1 = if ((changed and 0xe) == 0) changed or (if (!(composer as ComposerImpl).changed(paddingScope)) 2 else 4) else changed
                if ((changed1 and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(companion, paddingScope)
                val spacing = 8f
                // A spacing of 8 is applied to the padded column modifier and reused between the
                // buttons below.
                val columnModifier = androidx.compose.foundation.layout.a_2.p(paddedModifier, spacing)
                val ex = captured as AccountNavigator
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasurePolicy.create(Arrangements.Top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localScope = composerImpl.currentCompositionLocalScope()
                val constructor = NodeSetters.Constructor
                val materializer = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (composerImpl.applier !is Applier) {
                    ComposerNode.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposerNode.updaterSet(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
                ComposerNode.updaterSet(composerImpl, localScope, NodeSetters.SetCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerOutlines.applyMaterializerAt(composerImpl, materializer, composerImpl, 0, 2058660585)

                val paymentModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                val paymentText = ComposerNode.stringResource(R.string.newProfilePayment, composerImpl)
                composerImpl.startReplaceableGroup(-275226665)
                // Each of the three buttons remembers an AccountActionRunnable keyed on the
                // navigator, with index 0 for payment, 1 for history and 2 for limits; a different
                // navigator replaces all three.
                val paymentChanged = composerImpl.changed(ex)
                var onPayment = composerImpl.nextSlot()
                val empty = ComposerCompanion.Empty
                if (paymentChanged || onPayment === empty) {
                    onPayment = AccountActionRunnable(ex, 0)
                    composerImpl.updateValue(onPayment)
                }
                @Suppress("UNCHECKED_CAST")
                val paymentClick = onPayment as Function0<Unit>
                composerImpl.end(false)
                BtnProfileGreyLeftAlignment(paymentModifier, paymentText, R.drawable.profile_menu_payments_icon, paymentClick, false, composerImpl, 390, 16)

                // The history and limits buttons get spacerThenFillWidth with the same spacing of
                // 8, while the payment button gets only a full-width fill.
                val historyModifier = ComposerOutlines.spacerThenFillWidth(companion, spacing, composerImpl, companion, 1.0f)
                val historyText = ComposerNode.stringResource(R.string.newProfileHistory, composerImpl)
                composerImpl.startReplaceableGroup(-275226249)
                val historyChanged = composerImpl.changed(ex)
                var onHistory = composerImpl.nextSlot()
                if (historyChanged || onHistory === empty) {
                    onHistory = AccountActionRunnable(ex, 1)
                    composerImpl.updateValue(onHistory)
                }
                @Suppress("UNCHECKED_CAST")
                val historyClick = onHistory as Function0<Unit>
                composerImpl.end(false)
                BtnProfileGreyLeftAlignment(historyModifier, historyText, R.drawable.profile_menu_history_icon, historyClick, false, composerImpl, 390, 16)

                val limitsModifier = ComposerOutlines.spacerThenFillWidth(companion, spacing, composerImpl, companion, 1.0f)
                val limitsText = ComposerNode.stringResource(R.string.newProfileLimits, composerImpl)
                composerImpl.startReplaceableGroup(-275225828)
                val limitsChanged = composerImpl.changed(ex)
                var onLimits = composerImpl.nextSlot()
                if (limitsChanged || onLimits === empty) {
                    onLimits = AccountActionRunnable(ex, 2)
                    composerImpl.updateValue(onLimits)
                }
                @Suppress("UNCHECKED_CAST")
                val limitsClick = onLimits as Function0<Unit>
                composerImpl.end(false)
                BtnProfileGreyLeftAlignment(limitsModifier, limitsText, R.drawable.profile_menu_limit_icon, limitsClick, false, composerImpl, 390, 16)
                // Closes the column node and its groups after the third button.
                ComposerOutlines.endGroups(composerImpl, false, true, false, false)
            }
        }
    }

    /**
     * Handles kinds 21 and 22; every other kind the main dispatch sends here, including 8 and 9,
     * shows the web view. None of the branches reads the progressHost argument.
     */
    @Suppress("FunctionName")
    fun invoke(progressHost: ProgressIndicatorHost, composer: Composer, changed: Int) {
        val companion = ModifierCompanion.INSTANCE
        when (kind) {
            21 -> {
                // Kind 21 draws a surface with a transparent color and a rectangle shape. Its
                // content wraps the captured two-argument function in ContentLambda(2) through a
                // composable lambda with a fixed key.
                Surfaces.surface(
                    androidx.compose.foundation.a_2.f(companion, ComposerNode.colorResource(R.color.viewTransparent, composer), Shapes.Rectangle),
                    null,
                    0L,
                    0L,
                    null,
                    10f,
                    ComposerNode.composableLambda(composer, 1484452926, ContentLambda(captured as Function2<*, *, *>, 2)),
                    composer,
                    1769472,
                    30,
                )
            }
            22 -> {
                // Kind 22 lays the captured prize list out in a column node, built in the same way
                // as the other column branches.
                val items = captured as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasurePolicy.create(Arrangements.Top, Alignments.start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localScope = composerImpl.currentCompositionLocalScope()
                val constructor = NodeSetters.Constructor
                val materializer = androidx.compose.ui.layout.a_2.k(companion)
                if (composerImpl.applier !is Applier) {
                    ComposerNode.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                ComposerNode.updaterSet(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
                ComposerNode.updaterSet(composerImpl, localScope, NodeSetters.SetCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.nextSlot() != keyHash) {
                    ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposerOutlines.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(-1737576946)
                var index = 0
                for (item in items) {
                    val next = index + 1
                    // The index counts items. A negative value can only come from Int overflow,
                    // and in that case throwIndexOverflow is called.
                    if (index < 0) {
                        CollectionsHelpers.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    // Each element must be a PrizesItem and is drawn with its position in the
                    // list.
                    FlowKt.prizeItem(index, item as PrizesItem, null, composerImpl, 0, 4)
                    // A spacer follows every item, including the last, so n items produce n
                    // spacers.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(companion, 2f), composerImpl)
                    index = next
                }
                // Closes the column node and groups; the final end closes the group opened for the
                // item loop.
                ComposerOutlines.endGroups(composerImpl, false, false, true, false)
                composerImpl.end(false)
            }
            else -> {
                // The web view gets a full-width fill wrapped by one more modifier call, and the
                // captured WebViewState is passed with all other optional arguments left null.
                val modifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.c(companion, 1.0f))
                ParamSanitizer.webView(captured as WebViewState, modifier, false, null, null, null, null, null, null, composer, 432, 504)
            }
        }
    }

    /**
     * Grid item content for kinds 13, 14 and 23. Each branch skips when changed masked with 0x51
     * equals 16 and the composer is skipping.
     */
    @Suppress("FunctionName")
    fun renderItem(item: GridItemScope, composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val pagingState = captured as PagingState
                // Kind 13 shows the footer for the append load state of the captured PagingState,
                // with ActionLambda(pagingState, 6) as its action.
                PagingLoadFooter(pagingState.loadState().append, ActionLambda(pagingState, 6), composer, 8)
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 14 shows the action item with ActionLambda(8) wrapping the captured
                // SearchViewModel.
                ParamSanitizer.actionItem(
                    androidx.compose.foundation.layout.a_2.t(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 32f, 7),
                    ActionLambda(captured as SearchViewModel, 8),
                    composer,
                    6,
                    0,
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 23 shows the captured tournament results, passing null as the first
                // argument.
                FlowKt.tournamentResults(null, captured as TournamentResults, composer, 64, 1)
            }
        }
    }
}
