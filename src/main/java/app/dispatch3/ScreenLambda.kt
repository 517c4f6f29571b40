/*
 * Routes one untyped three-argument call to a body picked by index. Index 0 to 2 build and return
 * a Y.p_2 modifier, 3 puts a typeface span on a Spannable, 7 draws a floating button, 13 and 14
 * fill a tournament list item, and the rest draw a screen body inside padding values. Most screen
 * bodies read a view state from the state holder in one captured slot and pass actions built from
 * the other slot to a shared screen composable. Several then add a preloader on top while loading
 * is set. Padding and item bodies first test the changed bits and may return early. Cached objects
 * are rebuilt only when h flags a key change or M yields the empty marker.
 */
package app.dispatch3

import android.graphics.Typeface
import android.text.Spannable
import app.chat.ChatActions
import app.chat.ChatViewState
import app.dispatch.DispatchAction
import app.dispatch.DispatchViewModel
import app.dispatch.DispatchViewState
import app.email.EmailActions
import app.history.CustomPeriod
import app.history.HistoryPeriod
import history.HistoryViewModel
import history.MonthPeriod
import app.history.StatusFilter
import app.history.TypeFilter
import history.WeekPeriod
import app.items.ItemsActions
import app.items.ItemsViewState
import app.logging.LoggerHolder
import app.profile.info.ProfileInfoViewModel
import app.profile.info.ProfileInfoViewState
import app.recovery.PhoneScreenKt
import app.recovery.PhoneScreenStability
import app.recovery.RecoveryActionFunction
import app.recovery.RecoveryPasswordDataActions
import app.recovery.RecoveryViewModel
import app.recovery.RecoveryViewState
import app.registration.NavigateAction
import app.registration.RegisterByEmailAction
import app.registration.RegisterByPhoneAction
import app.registration.RegisterScreenKt
import app.registration.RegistrationViewModel
import app.registration.RegistrationViewState
import app.remoteconfig.RemoteConfigVariant
import app.tournaments.model.TournamentDetails
import app.tournaments.model.TournamentResults
import app.tournaments.ui.ClickAction
import app.ui.actions.StateClickAction
import app.ui.common.CommonScreens
import app.ui.contents.ScreenContents
import app.ui.fab.FabContent
import app.ui.input.InputFields
import app.ui.lists.ItemsListContent
import app.ui.screens.ScreenComposables
import app.ui.theme.AppTypography
import app.update.UpdateViewModel
import app.update.UpdateViewState
import app.ui.compose.DateFormats
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import ua.pelrenor.ui.views.button.TetriaryButtonsKt
import ua.pelrenor.ui.views.loading.PreLoaderKt
import L.D
import L.M
import L.O
import L.P
import L.R
import L.W
import L.Z
import L.a
import Y.a
import Y.b
import v.c
import Y.d
import Y.e
import L.f
import Y.f
import v.g
import L.h
import L.i0
import L.j
import Y.j
import Y.l
import L.l0
import L.n
import L.p
import L.q
import Y.r
import L.v
import A0.a
import F0.a
import A0.c
import L0.c
import q.c
import A0.d
import q.d
import A0.e
import A0.f
import F0.f
import d0.a

/**
 * Shared lambda body for several composable lambdas. Index selects which body runs;
 * captured0 and captured1 hold the values captured at creation.
 */
class ScreenLambda(
    @JvmField val index: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Typed body for indexes 0, 1 and anything else that reaches it (2 through the untyped
     * invoke). p1 is never read. Each branch builds its result from the captured values and the
     * composer and returns it instead of a changed copy of p1.
     */
    fun invoke(p1: Y.p_2, p2: L.n_2, p3: Int): Y.p_2 {
        // Shared marker that M returns when nothing is cached yet. Every cache check below
        // compares against it by identity.
        val empty = L.m_2.a
        when (index) {
            0 -> {
                val composerImpl = p2 as L.r_2
                composerImpl.W(-353972293)
                // A null captured0 falls back to A0_2.a. Either way the indication builds an
                // instance from captured1 as the u.m_2 source.
                val indication = captured0 as r.l0_2?
                val instance = (indication ?: app.dispatch3.A0_2.a).a(captured1 as u.m_2, composerImpl)
                composerImpl.W(1157296644)
                // The wrapper is rebuilt only when h reports a new instance or no value exists
                // yet. Otherwise the object from M is returned unchanged.
                val instanceChanged = composerImpl.h(instance)
                var remembered = composerImpl.M()
                if (instanceChanged || remembered === empty) {
                    remembered = r.p0_2(instance)
                    composerImpl.i0(remembered)
                }
                composerImpl.v(false)
                val result = remembered as r.p0_2
                composerImpl.v(false)
                return result
            }
            1 -> {
                val composerImpl = p2 as L.r_2
                composerImpl.W(-102778667)
                composerImpl.W(773894976)
                composerImpl.W(-492369756)
                val rememberedScope = composerImpl.M()
                // The scope holder is built from EmptyCoroutineContext only on the first pass,
                // when M yields the marker. Later passes reuse whatever M returns, so the scope
                // stays the same across recompositions.
                val scopeHolder = if (rememberedScope === empty) {
                    q.l_2.b(L.t_2.e0(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    rememberedScope
                }
                composerImpl.v(false)
                val scope = (scopeHolder as L.E_2).a
                // The state starts as null with the L.s1_2.a policy and is created once. It is
                // then passed both to the effect and to the modifier node below, so both see the
                // same instance.
                var rememberedState = q.l_2.g(composerImpl, false, -492369756)
                if (rememberedState === empty) {
                    rememberedState = L.t_2.b1(null, L.s1_2.a)
                    composerImpl.i0(rememberedState)
                }
                composerImpl.v(false)
                val state = rememberedState as L.j0_2
                // Wrapping captured0 through j1 lets the node call the latest callback passed in
                // without being rebuilt when only the callback changes.
                val updatedCallback = L.t_2.j1(captured0 as Function1<*, *>, composerImpl)
                val interactionSource = captured1 as u.n_2
                composerImpl.W(922652220)
                // The effect object is rebuilt when either key changes. Using or instead of a
                // short-circuit makes sure h runs for both keys on every pass.
                val keysChanged = composerImpl.h(state) or composerImpl.h(interactionSource)
                var rememberedEffect = composerImpl.M()
                if (keysChanged || rememberedEffect === empty) {
                    rememberedEffect = r.s_2(12, state, interactionSource)
                    composerImpl.i0(rememberedEffect)
                }
                val disposableEffect = rememberedEffect as Function1<*, *>
                composerImpl.v(false)
                L.t_2.e(interactionSource, disposableEffect, composerImpl)
                // The result ties the base modifier to the interaction source and a node built
                // from the scope, the state, the source and the current callback.
                val result = o0.J_2.a(
                    Y.m_2.b,
                    interactionSource,
                    D.I0_2(scope, state, interactionSource, updatedCallback, null),
                )
                composerImpl.v(false)
                return result
            }
            else -> {
                // Animates a value taken from captured0 and passes a getter for it to captured1,
                // which returns the final modifier.
                val composerImpl = p2 as L.r_2
                composerImpl.W(759876635)
                val function = captured0 as () -> Unit
                val animationSpec = F.M_2.a
                // The target is made from the captured function only on the first pass. A new
                // captured0 on later passes is not used while the cached target exists.
                var rememberedTarget = app.ui.screens2.A_2.i(composerImpl, -1589795249, -492369756)
                if (rememberedTarget === empty) {
                    rememberedTarget = L.t_2.k0(function)
                    composerImpl.i0(rememberedTarget)
                }
                composerImpl.v(false)
                val targetValue = rememberedTarget as L.p1_2
                composerImpl.W(-492369756)
                var rememberedAnimatable = composerImpl.M()
                if (rememberedAnimatable === empty) {
                    // The animatable starts at the target's current value, with F.M_2.c as its
                    // visibility threshold and F.M_2.b as the converter. It is built only once.
                    val start = (targetValue.value as d0.c_2).a
                    val initial = d0.c_2(start)
                    val threshold = F.M_2.c
                    val visibilityThreshold = d0.c_2(threshold)
                    val converter = F.M_2.b
                    rememberedAnimatable = q.d_2(initial, converter, visibilityThreshold, 8)
                    composerImpl.i0(rememberedAnimatable)
                }
                composerImpl.v(false)
                val animatable = rememberedAnimatable as q.d_2
                // The launched effect is keyed on Unit, so it starts once and keeps F.L_2 driving
                // the animatable toward the target from then on.
                L.t_2.i(Unit, F.L_2(targetValue, animatable, null), composerImpl)
                val animatedState = animatable.c
                composerImpl.v(false)
                val function1 = captured1 as (Any?) -> Any?
                composerImpl.W(1227294510)
                // The getter is rebuilt only when the animated state object changes. This keeps
                // the function passed to captured1 stable across recompositions.
                val stateChanged = composerImpl.h(animatedState)
                var rememberedCenter = composerImpl.M()
                if (stateChanged || rememberedCenter === empty) {
                    rememberedCenter = w.p_2(animatedState, 4)
                    composerImpl.i0(rememberedCenter)
                }
                val center = rememberedCenter as Function0<*>
                composerImpl.v(false)
                // The modifier comes from captured1, so the caller decides how the animated value
                // is applied.
                val result = function1(center) as Y.p_2
                composerImpl.v(false)
                return result
            }
        }
    }

    /**
     * Untyped entry point that unboxes p3 through Number and routes by index. Any index not
     * listed, such as 4 to 6 or 8 to 12, goes to the padding-values body. A wrong argument type
     * for the chosen index ends in a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (index) {
        0, 1, 2 -> invoke(p1 as Y.p_2, p2 as L.n_2, (p3 as Number).toInt())
        // Applies a typeface to the range from start to end in the captured Spannable. The
        // typeface comes from the captured four-argument resolver.
        3 -> {
            val spanStyle = p1 as A0.B_2
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val spannable = captured0 as Spannable
            val resolveTypeface = captured1 as (Any?, Any?, Any?, Any?) -> Any?
            val fontFamily = spanStyle.f
            // Missing style parts fall back to defaults: weight F0.D_2.f, style value 0 and
            // synthesis value 1. For example, a span with only a font family set resolves with all
            // three defaults.
            val fontWeight = spanStyle.c ?: F0.D_2.f
            val fontStyle = F0.z_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = spanStyle.e?.a ?: 1
            val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, F0.A_2(fontSynthesis)) as Typeface
            // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
            // the range does not take this typeface.
            spannable.setSpan(D0.m_2(typeface), start, end, 33)
            Unit
        }
        // Draws a button with all four elevations set to zero, the shape C.h_2.a and a color
        // resource. FabContent.content goes in the content slot.
        7 -> {
            val composer = p2 as L.n_2
            val zero = 0f
            val elevation = G.k0_2.v(zero, zero, zero, zero, composer, 0)
            val shape = C.h_2.a
            val color = L.t_2.X(2131099834, composer)
            val composerImpl = composer as L.r_2
            composerImpl.W(545475312)
            val function = captured0 as () -> Unit
            val functionChanged = composerImpl.h(function)
            val visibleState = captured1 as L.j0_2
            var rememberedClick = composerImpl.M()
            // The click handler is rebuilt only when h reports a new function. visibleState is not
            // a key, so the handler keeps the state holder it was first built with.
            if (functionChanged || rememberedClick === L.m_2.a) {
                rememberedClick = StateClickAction(24, function, visibleState)
                composerImpl.i0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.v(false)
            G.W0_2.b(onClick, null, null, shape, color, 0L, elevation, FabContent.content, composerImpl, 12582912, 38)
            Unit
        }
        // Both tournament item indexes go through renderItem, which picks the body by index again.
        13, 14 -> {
            renderItem(p1 as x.q_2, p2 as L.n_2, (p3 as Number).toInt())
            Unit
        }
        else -> {
            // Any other index, including ones above 14, is handled as a screen body that receives
            // padding values.
            invoke(p1 as v.b0_2, p2 as L.n_2, (p3 as Number).toInt())
            Unit
        }
    }

    /**
     * Screen bodies that take padding values. Each reads its inputs from captured0 and captured1
     * and forwards only the padding bits of the dirty mask (0xe) to the screen composable.
     */
    fun invoke(paddingValues: v.b0_2, composer: L.n_2, changed: Int) {
        val baseModifier = Y.m_2.b
        when (index) {
            4 -> {
                var dirty = changed
                // When the caller gives no padding bits, h decides them: 4 if it reports a change,
                // else 2. With changed 0 and no change, dirty becomes 2. Since 2 and 0x5b is 2,
                // not 18, the body runs without the early-return check.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as L.r_2).h(paddingValues)) 4 else 2
                }
                // The early return is possible only when the masked bits equal 18. For example,
                // changed 16 plus an unchanged 2 gives 18. D must then also return true before R
                // runs and the body returns.
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                // Passes the padding bits with 0x40 added. A dirty value of 18 forwards 2 or 64,
                // which is 66.
                ScreenComposables.ChatScreen(
                    paddingValues,
                    (captured1 as L.p1_2).value as ChatViewState,
                    captured0 as ChatActions,
                    composer,
                    (dirty and 0xe) or 0x40,
                )
            }
            5 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as L.r_2).h(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val textState = captured0 as L.p1_2
                // The email field is drawn only when the captured text is non-null, so the value!!
                // below cannot fail. Nothing is drawn while the text is null.
                if (textState.value as String? != null) {
                    val actions = captured1 as EmailActions
                    val value = textState.value as String?
                    InputFields.EmailInputField(
                        actions,
                        value!!,
                        paddingValues,
                        composer,
                        ((dirty shl 6) and 0x380) or 8,
                    )
                }
            }
            6 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as L.r_2).h(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val composerImpl = composer as L.r_2
                composerImpl.W(300633778)
                val state = captured0 as L.p1_2
                // A null or empty item list skips the list completely. The items are then read a
                // second time and checked again for null before use.
                if (!(state.value as ItemsViewState).items.isNullOrEmpty()) {
                    val items = (state.value as ItemsViewState).items
                    if (items != null) {
                        val actions = captured1 as ItemsActions
                        val listModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, paddingValues)
                            .l(androidx.compose.foundation.layout.d_2.c)
                        // The content has 8 of horizontal and 16 of vertical padding, and the
                        // items are spaced 8 apart.
                        val horizontalPadding = 8f
                        val arrangement = v.m_2.g(horizontalPadding)
                        val verticalPadding = 16f
                        ScreenComposables.LazyColumn(
                            listModifier,
                            null,
                            v.c0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                            false,
                            arrangement,
                            null,
                            null,
                            false,
                            ItemsListContent(23, items, actions),
                            composerImpl,
                            24576,
                            234,
                        )
                    }
                }
                composerImpl.v(false)
                // The loader is drawn after the list, so it shows over any items while loading is
                // true. Both can appear together.
                if ((state.value as ItemsViewState).loading) {
                    PreLoaderKt.PreLoaderContent(null, composerImpl, 0, 1)
                }
            }
            // History header and operations list: a column holding a row of title, period text and
            // filter button, then a spacer and the operations.
            8 -> {
                // Only bits 0x51 are tested. The body may return early only when they equal 16,
                // for example when changed is 16 or 48.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val horizontal = 16f
                val top = 8f
                // Adds 16 on the left and right and 8 on top. The bottom stays 0, and mask 8
                // leaves the bottom as passed.
                val columnModifier = androidx.compose.foundation.layout.a_2.t(baseModifier, horizontal, top, horizontal, 0.0f, 8)
                val viewModel = captured0 as HistoryViewModel
                val onFilterClick = captured1 as () -> Unit
                val composerImpl = composer as L.r_2
                composerImpl.W(-483455358)
                val verticalArrangement = v.m_2.c
                val horizontalAlignment = Y.a_2.r
                val columnPolicy = v.z_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.q()
                val nodeFactory = t0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                // The column, row and inner column each check this flag again. If a is not an
                // L.e_2, H0 runs and a NullPointerException stops the body before any node is
                // made.
                val validApplier = composerImpl.a is L.e_2
                if (!validApplier) {
                    L.t_2.H0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = t0.k_2.f
                L.t_2.r1(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = t0.k_2.e
                L.t_2.r1(composerImpl, columnLocals, setLocals)
                val setHash = t0.k_2.i
                // The hash is passed on only when O is set or M returns a value different from the
                // current hash. The row and inner column below follow the same rule.
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    app.ui.screens2.A_2.v(columnHash, composerImpl, columnHash, setHash)
                }
                app.ui.screens2.A_2.y(composerImpl, columnContent, composerImpl, 0, 2058660585)

                // Row holding the period texts and the filter button
                val rowModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                val rowArrangement = v.m_2.g
                composerImpl.W(693286680)
                val rowPolicy = v.i0_2.a(rowArrangement, Y.a_2.j, composerImpl)
                composerImpl.W(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.q()
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                if (!validApplier) {
                    L.t_2.H0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.t_2.r1(composerImpl, rowPolicy, setMeasurePolicy)
                L.t_2.r1(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != rowHash) {
                    app.ui.screens2.A_2.v(rowHash, composerImpl, rowHash, setHash)
                }
                app.ui.screens2.A_2.y(composerImpl, rowContent, composerImpl, 0, 2058660585)

                // Inner column stacking the title over the period text, using the same arrangement
                // and alignment as the outer column.
                composerImpl.W(-483455358)
                val textColumnPolicy = v.z_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val textColumnHash = composerImpl.P
                val textColumnLocals = composerImpl.q()
                val textColumnContent = androidx.compose.ui.layout.a_2.k(baseModifier)
                if (!validApplier) {
                    L.t_2.H0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.t_2.r1(composerImpl, textColumnPolicy, setMeasurePolicy)
                L.t_2.r1(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.M() != textColumnHash) {
                    app.ui.screens2.A_2.v(textColumnHash, composerImpl, textColumnHash, setHash)
                }
                app.ui.screens2.A_2.y(composerImpl, textColumnContent, composerImpl, 0, 2058660585)
                val title = L.t_2.x1(2131820925, composerImpl)
                val titleColor = L.t_2.X(2131100600, composerImpl)
                val typographyLocal = G.O3_2.b
                G.M3_2.b(
                    title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.textStyle16_22(composerImpl.n(typographyLocal) as G.N3_2), composerImpl, 0, 0, 65530,
                )
                composerImpl.W(-686915271)
                val period = viewModel.periodState.value as HistoryPeriod
                // The period is read once here. Week shows the day-count string with 7, month
                // shows it with 30, and a custom period shows its formatted start and end dates.
                val isWeek = period == WeekPeriod
                val periodState = viewModel.periodState
                val periodText: String
                if (isWeek) {
                    composerImpl.W(600238213)
                    periodText = L.t_2.y1(2131820945, arrayOf<Any>(7), composerImpl)
                    composerImpl.v(false)
                } else if (period != MonthPeriod) {
                    // Any period that is neither week, month nor custom throws
                    // NoWhenBranchMatchedException, after its group calls have run.
                    if (period !is CustomPeriod) {
                        composerImpl.W(600233115)
                        composerImpl.v(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.W(600238408)
                    // The custom branch reads periodState.value again instead of using period, and
                    // casts it to HistoryPeriod for startDate and endDate.
                    periodText = L.t_2.y1(
                        2131820946,
                        arrayOf<Any>(
                            DateFormats.format((periodState.value as HistoryPeriod).startDate),
                            DateFormats.format((periodState.value as HistoryPeriod).endDate),
                        ),
                        composerImpl,
                    )
                    composerImpl.v(false)
                } else {
                    composerImpl.W(600238307)
                    periodText = L.t_2.y1(2131820945, arrayOf<Any>(30), composerImpl)
                    composerImpl.v(false)
                }
                composerImpl.v(false)
                G.M3_2.b(
                    periodText, null, L.t_2.X(2131100600, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTypography.textStyle16_22(composerImpl.n(typographyLocal) as G.N3_2),
                    composerImpl, 0, 0, 65530,
                )
                // Closes the inner text column before the filter button, so the button sits in the
                // row beside the column instead of below the texts.
                app.ui.screens2.A_2.z(composerImpl, false, true, false, false)
                // The icon differs while the default period and filters are selected
                val filterIcon = if (periodState.value == MonthPeriod &&
                    viewModel.typeFilterState.value == TypeFilter.ALL &&
                    viewModel.statusFilterState.value == StatusFilter.ALL
                ) 2131231215 else 2131231216
                val filterText = L.t_2.x1(2131820926, composerImpl)
                val buttonStyle = AppTypography.buttonTextStyle(composerImpl.n(typographyLocal) as G.N3_2)
                composerImpl.W(-795172089)
                // The click wrapper around onFilterClick is rebuilt only when h reports a new
                // callback.
                val clickChanged = composerImpl.h(onFilterClick)
                var rememberedClick = composerImpl.M()
                if (clickChanged || rememberedClick === L.m_2.a) {
                    rememberedClick = r.h0_2(onFilterClick, 25)
                    composerImpl.i0(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                composerImpl.v(false)
                // Height 40 and width 125 are fixed. The second 8 is the same top value used for
                // the column padding.
                TetriaryButtonsKt.BtnTetriary_ys7I7G4(
                    baseModifier, filterText, filterIcon, onClick, true, 18f, top, 40f, 125f, buttonStyle, null,
                    false, null, composerImpl, 115040262, 0, 7168,
                )
                // Closes the row. A 12 spacer then separates the header from the operations list.
                app.ui.screens2.A_2.z(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(baseModifier, 12f), composerImpl)
                ScreenContents.OperationsList(viewModel.operations, composerImpl, 0)
                // These four calls end the outer column opened at the start of this branch. They
                // must stay in step with the opening calls if the layout nesting changes.
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
            }
            9 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as L.r_2).h(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val composerImpl = composer as L.r_2
                composerImpl.W(-1065358320)
                val state = captured1 as L.p1_2
                // Profile content is drawn only when showContent is set. The loader is checked
                // separately, so both can show at once, or neither.
                if ((state.value as ProfileInfoViewState).showContent) {
                    CommonScreens.ProfileInfoContent(
                        paddingValues,
                        (state.value as ProfileInfoViewState).info,
                        (captured0 as ProfileInfoViewModel)::navigate,
                        composerImpl,
                        dirty and 0xe,
                    )
                }
                composerImpl.v(false)
                if ((state.value as ProfileInfoViewState).loading) {
                    PreLoaderKt.PreLoaderContent(null, composerImpl, 0, 1)
                }
            }
            // Recovery phone entry: builds the phone data actions from the view model using action
            // indexes 0 to 2 and returnToEnterPhone, plus a separate action with index 3.
            10 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    // The same padding check as the other bodies, written the other way around: 2
                    // when h reports no change, else 4.
                    dirty = dirty or if (!(composer as L.r_2).h(paddingValues)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val state = captured1 as L.p1_2
                val phoneCodeItems = (state.value as RecoveryViewState).phoneCodeItems
                val phoneViewState = (state.value as RecoveryViewState).phoneViewState
                val viewModel = captured0 as RecoveryViewModel
                // Flags are made by shifting PhoneScreenStability.flags into the slot above the
                // padding bits and adding 0x40 to the padding bits.
                PhoneScreenKt.PhoneScreenContent(
                    paddingValues,
                    phoneCodeItems,
                    phoneViewState,
                    RecoveryPasswordDataActions(
                        RecoveryActionFunction(viewModel, 0),
                        RecoveryActionFunction(viewModel, 1),
                        RecoveryActionFunction(viewModel, 2),
                        viewModel::returnToEnterPhone,
                    ),
                    RecoveryActionFunction(viewModel, 3),
                    composer,
                    (PhoneScreenStability.flags shl 6) or ((dirty and 0xe) or 0x40),
                )
                if ((state.value as RecoveryViewState).loading) {
                    PreLoaderKt.PreLoaderContent(null, composer, 0, 1)
                }
            }
            11 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as L.r_2).h(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                // Dispatch content receives two actions built from the view model with indexes 0
                // and 1, and reads no view state. The loader reads the state in captured1.
                val viewModel = captured0 as DispatchViewModel
                ScreenContents.DispatchContent(
                    paddingValues,
                    DispatchAction(viewModel, 0),
                    DispatchAction(viewModel, 1),
                    composer,
                    dirty and 0xe,
                )
                if (((captured1 as L.p1_2).value as DispatchViewState).loading) {
                    PreLoaderKt.PreLoaderContent(null, composer, 0, 1)
                }
            }
            // Registration screen: the remote variant picks which action set is built. Variant B
            // uses index 0 and variant A uses index 1.
            12 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (!(composer as L.r_2).h(paddingValues)) 2 else 4
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val state = captured1 as L.p1_2
                when ((state.value as RegistrationViewState).screenVariant) {
                    RemoteConfigVariant.VARIANT_B -> {
                        val composerImpl = composer as L.r_2
                        composerImpl.W(1825308208)
                        // Logs once per composition of this branch, before the screen is drawn.
                        LoggerHolder.logger.log()
                        val viewModel = captured0 as RegistrationViewModel
                        RegisterScreenKt.RegisterScreen(
                            paddingValues,
                            RegisterByPhoneAction(viewModel, 0),
                            RegisterByEmailAction(viewModel, 0),
                            (state.value as RegistrationViewState).phoneCodeItems,
                            NavigateAction(viewModel, 0),
                            composerImpl,
                            (dirty and 0xe) or 0x1000,
                        )
                        composerImpl.v(false)
                    }
                    RemoteConfigVariant.VARIANT_A -> {
                        val composerImpl = composer as L.r_2
                        composerImpl.W(1825308679)
                        LoggerHolder.logger.log()
                        val viewModel = captured0 as RegistrationViewModel
                        RegisterScreenKt.RegisterScreen(
                            paddingValues,
                            RegisterByPhoneAction(viewModel, 1),
                            RegisterByEmailAction(viewModel, 1),
                            (state.value as RegistrationViewState).phoneCodeItems,
                            NavigateAction(viewModel, 1),
                            composerImpl,
                            (dirty and 0xe) or 0x1000,
                        )
                        composerImpl.v(false)
                    }
                    else -> {
                        // Any other variant draws no registration content. It only opens and
                        // closes a group, and the loader check below still runs.
                        val composerImpl = composer as L.r_2
                        composerImpl.W(1825309082)
                        composerImpl.v(false)
                    }
                }
                // Checked after the variant branch, so the loader can show even when no variant
                // matched.
                if ((state.value as RegistrationViewState).loading) {
                    PreLoaderKt.PreLoaderContent(null, composer, 0, 1)
                }
            }
            else -> {
                // Any other index draws the download screen. It uses the update details and status
                // from captured1, and the view model's download as its action.
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if ((composer as L.r_2).h(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val state = captured1 as L.p1_2
                CommonScreens.DownloadScreen(
                    paddingValues,
                    (state.value as UpdateViewState).details,
                    (state.value as UpdateViewState).status,
                    (captured0 as UpdateViewModel)::download,
                    composer,
                    dirty and 0xe,
                )
            }
        }
    }

    /**
     * Bodies for tournament list items: index 13 draws the load-more footer and any other index
     * draws a results header.
     */
    fun renderItem(item: x.q_2, composer: L.n_2, changed: Int) {
        val baseModifier = Y.m_2.b
        when (index) {
            13 -> {
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val history = captured0 as TournamentResults
                val composerImpl: L.r_2
                // The load-more text shows only while pages remain. With currentPage 2 of 3 the
                // text shows. With 3 of 3, or a current page past the total, only a 24 spacer
                // follows.
                if (history.currentPage < history.totalPages) {
                    composerImpl = composer as L.r_2
                    composerImpl.W(1824211779)
                    // The box fills the width with 20 top and 24 bottom padding. Mask 5 leaves the
                    // start and end as passed.
                    val boxModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f), 0.0f, 20f, 0.0f, 24f, 5,
                    )
                    val onClick = captured1 as () -> Unit
                    composerImpl.W(733328855)
                    val boxPolicy = v.s_2.c(Y.a_2.a, false, composerImpl)
                    composerImpl.W(-1323940314)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.q()
                    val nodeFactory = t0.k_2.b
                    val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                    if (composerImpl.a !is L.e_2) {
                        L.t_2.H0()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.p(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    L.t_2.r1(composerImpl, boxPolicy, t0.k_2.f)
                    L.t_2.r1(composerImpl, boxLocals, t0.k_2.e)
                    val setHash = t0.k_2.i
                    if (composerImpl.O || composerImpl.M() != boxHash) {
                        app.ui.screens2.A_2.v(boxHash, composerImpl, boxHash, setHash)
                    }
                    app.ui.screens2.A_2.y(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val textModifier = androidx.compose.foundation.layout.b_2.a.a(baseModifier, Y.a_2.e)
                    composerImpl.W(-477944061)
                    val clickChanged = composerImpl.h(onClick)
                    var rememberedClick = composerImpl.M()
                    // The click wrapper around captured1 is rebuilt only when h reports a new
                    // callback.
                    if (clickChanged || rememberedClick === L.m_2.a) {
                        rememberedClick = ClickAction(onClick, 1)
                        composerImpl.i0(rememberedClick)
                    }
                    val loadMore = rememberedClick as () -> Unit
                    composerImpl.v(false)
                    // The click target is only the centered text inside the box, not the whole
                    // footer width.
                    val clickableModifier = androidx.compose.foundation.a_2.k(textModifier, false, loadMore, 7)
                    val text = L.t_2.x1(2131820697, composerImpl)
                    val color = L.t_2.X(2131099817, composerImpl)
                    val style = A0.G_2.a(
                        0, 16773119, 0L, 0L, 0L, 0L, null,
                        AppTypography.textStyle16_22(composerImpl.n(G.O3_2.b) as G.N3_2),
                        null, null, null, L0.j_2.c,
                    )
                    G.M3_2.b(
                        text, clickableModifier, color, 0L, null, null, null, 0L, null, L0.i_2(3), 0L, 0, false, 0, 0,
                        null, style, composerImpl, 0, 0, 65016,
                    )
                    app.ui.screens2.A_2.z(composerImpl, false, true, false, false)
                } else {
                    // When no pages remain, a 24 spacer takes the footer's place.
                    composerImpl = composer as L.r_2
                    composerImpl.W(1824212557)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(baseModifier, 24f), composerImpl)
                }
                composerImpl.v(false)
            }
            else -> {
                // Results header: results text, an 8 spacer, a divider and a 4 spacer, stacked in
                // a column that uses the captured modifier.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as L.r_2
                    if (skipComposer.D()) {
                        skipComposer.R()
                        return
                    }
                }
                val modifier = captured0 as Y.p_2
                val tournament = captured1 as TournamentDetails
                val composerImpl = composer as L.r_2
                composerImpl.W(-483455358)
                val columnPolicy = v.z_2.a(v.m_2.c, Y.a_2.r, composerImpl)
                composerImpl.W(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.q()
                val nodeFactory = t0.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is L.e_2) {
                    L.t_2.H0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.t_2.r1(composerImpl, columnPolicy, t0.k_2.f)
                L.t_2.r1(composerImpl, columnLocals, t0.k_2.e)
                val setHash = t0.k_2.i
                if (composerImpl.O || composerImpl.M() != columnHash) {
                    app.ui.screens2.A_2.v(columnHash, composerImpl, columnHash, setHash)
                }
                app.ui.screens2.A_2.y(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val textModifier = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                // The text comes from the resource id held in the tournament info, not from a
                // fixed string.
                val text = L.t_2.x1(tournament.info.resultsText, composerImpl)
                val color = L.t_2.X(2131100598, composerImpl)
                val style = AppTypography.textStyle12_16(composerImpl.n(G.O3_2.b) as G.N3_2)
                G.M3_2.b(
                    text, textModifier, color, 0L, null, null, null, 0L, null, L0.i_2(5), 0L, 0, false, 0, 0, null,
                    style, composerImpl, 48, 0, 65016,
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(baseModifier, 8f), composerImpl)
                CommonScreens.Divider(null, composerImpl, 0, 1)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(baseModifier, 4f), composerImpl)
                // These four calls close the column opened at the start of this branch, in the
                // same order as in the history body.
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
            }
        }
    }
}
