/*
 * Bundles many small two-argument callbacks into one class: the constructor fixes a case index and
 * one captured object, and invoke(p1, p2) branches on that index. Cases 0 to 3, 7 and 9 compute
 * their result inline: a lifecycle check, an alignment offset, a resource release, a text-field
 * update, a modifier fold step and paging-hint updates. Cases 4 to 6 pass a set of changed objects
 * to dispatchChanges, which queues them on a Recomposer, notifies a ChangeObserver, or accumulates
 * them in an atomic state. Every other index forwards to invoke(Composer, Int), which emits one
 * piece of UI per index: lazy content, a load screen, a row with an image and two texts, a series
 * of top bars, or a centered timer.
 */
package app.ui

import app.account.AccountNavigator
import app.actionholder.ActionLambdaHolder
import app.actions.CloseAction
import app.bonus.BonusAction
import i8.BonusViewModel
import app.callbacks.BackCallback
import app.collections.Snapshot
import app.collections.StateObjectBase
import app.collections.StateRecordOwner
import app.details.DetailsAction
import app.details.DetailsViewModel
import app.devices.DevicesViewModel
import app.game.BaseViewModel
import app.game.model.TimerModel
import app.giftbox.GiftBoxViewModel
import app.loading.LoadScreen
import app.mainscreen.MainScreenFunctionAdapter
import app.notifications.NotificationSettingsViewModel
import app.observe.ChangeObserver
import app.paging.LoadType
import P1.PagingConfig
import app.paging.PagingHint
import app.profile.ProfileFormViewModel
import app.promo.PromoBackToList
import app.promo.PromoRefreshAction
import app.recovery.RecoveryViewModel
import app.registration.RegistrationViewModel
import sessions.SessionsViewModel
import app.stdlib.PagingHintRules
import app.tasks.ObserverAction
import app.tickets.paging.ChargePagingViewModel
import app.tickets.paging.PagingSourceFactory
import auth.twofactor.TwoFactorViewModel
import app.ui.compose.ParamSanitizer
import app.ui.font.FontWeight
import app.ui.geometry.PackedPoint
import app.ui.identity.IdentitySet
import app.ui.lambda.Lazy
import app.ui.layout.Arrangements
import app.ui.layout.BoxMeasurePolicy
import app.ui.layout.ColumnMeasurePolicy
import app.ui.layout.RowMeasurePolicy
import app.ui.compose2.LocalTextStyle
import app.ui.compose2.MaterialText
import app.ui.material.Typography
import app.ui.modifier.Alignments
import app.ui.modifier.BiasAlignment
import app.ui.modifier.ComposedModifier
import app.ui.modifier.FillModifiers
import app.ui.modifier.Modifier
import app.ui.modifier.ModifierElement
import app.ui.node.ComposeUiNodes
import app.ui.pointer.StateListener
import app.ui.runtime.Applier
import app.ui.runtime.ComposeHelpers
import app.ui.runtime.Composer
import app.ui.runtime.ComposerCompanion
import app.ui.runtime.ComposerImpl
import app.ui.runtime.Recomposer
import app.ui.runtime.RecomposerState
import app.ui.saveable.SaverScope
import app.ui.style.TextAlignStyle
import ui.textfield.PainterResources
import app.ui.text.TextFieldState
import app.ui.textstyle.TextStyle
import app.ui.textunit.TextUnits
import app.ui.theme.AppTypography
import app.ui.unit.IntOffset
import app.ui.unit.LayoutDirection
import app.ui.unit.Offset
import app.ui.util.LayoutHelpers
import account.verify.VerifyViewModel
import chat.rox.android.sdk.Operator
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.views.TopBarKt
import ua.pelrenor.ui.views.image.AnyImageKt
import ua.pelrenor.ui.views.time.TimerCalculationType
import ua.pelrenor.ui.views.time.TimerKt
import app.ui.runtime.end

/**
 * Merged two-argument lambdas; [caseIndex] selects the body and [captured] is its captured value.
 */
class ScreenLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Dispatch depends on caseIndex alone, so the index an instance was built with fixes the types
     * p1 and p2 must have; any other type fails at the cast with ClassCastException. Depending on
     * the case, the result is a Boolean, an IntOffset, null, Unit or a Modifier. Index 8 and
     * indexes 10 and above return what the Composer overload returns, which is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // The result is true only when both states are PostExit by identity and the captured
            // Holder's state.flag is false. For example, (PostExit, PostExit) with the flag set
            // gives false, and a null in either argument also gives false.
            val a = p1 as LifecycleState?
            val b = p2 as LifecycleState?
            (a === LifecycleState.PostExit) && (b === LifecycleState.PostExit) && !(captured as Holder).state.flag
        }

        1 -> {
            // Unpacks the Offset into its packed Long and passes it, with 0L as the first argument
            // and the layout direction, to the captured BiasAlignment. The packed result is then
            // wrapped as an IntOffset.
            val a = (p1 as Offset).packed
            val layoutDirection = p2 as LayoutDirection
            val layout = (captured as BiasAlignment).align(0L, a, layoutDirection)
            IntOffset(layout)
        }


        2 -> {
            p1 as SaverScope?
            (p2 as Number).toLong()
            // Releases the captured object through PainterResources. This case yields null rather
            // than Unit.
            PainterResources.release(captured)
            null
        }

        // Passes the packed point from p2 to update on the captured TextFieldState and returns
        // Unit.
        3 -> {
            val listener = p1 as StateListener?
            val packed = (p2 as PackedPoint).packed
            (captured as TextFieldState).update(packed)
            Unit
        }

        4, 5, 6 -> {
            // Three indexes share this body. p1 is the set of changed objects, and dispatchChanges
            // uses the same caseIndex to choose the handling: 4 and 5 have their own branches and
            // 6 takes the else branch.
            val set = p1 as Set<*>
            p2 as Snapshot?
            dispatchChanges(set)
            Unit
        }

        7 -> {
            // Works as a fold step: p1 is the modifier built so far and p2 is one more element,
            // and the result appends the element with then.
            var outer = p1 as Modifier
            var inner: Modifier = p2 as ModifierElement
            // A ComposedModifier is first replaced by the modifier its factory builds in the
            // captured composer. The factory starts from FillModifiers.INSTANCE with changed flags
            // 0, and its result passes through ParamSanitizer.wrap. Any other element is appended
            // as it is, so A followed by composed(B) yields A.then(the wrapped result of B's
            // factory).
            if (inner is ComposedModifier) {
                val factory = inner.factory as (Modifier, Composer, Int) -> Modifier
                val mod = FillModifiers.INSTANCE

                val composer = captured as Composer
                val wrappedMod = ParamSanitizer.wrap(composer, factory(mod, composer, 0))
                inner = wrappedMod
            }
            outer.then(inner)
        }

        8 -> {
            // Index 8 and indexes 10 and above all reach the Composer overload. p1 must be a
            // Composer, and p2 must be a Number whose Int value becomes the changed bitmask.
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        9 -> {
            // Each hint is handled on its own. The captured config is stored into a hint and
            // emitted on that hint's flow only when PagingHintRules.shouldApply accepts it against
            // the hint's current value for its load type. Prepend is checked and updated before
            // append.
            val prependHint = p1 as PagingHint
            val appendHint = p2 as PagingHint
            val pagingConfig = captured as PagingConfig
            if (PagingHintRules.shouldApply(pagingConfig, prependHint.value, LoadType.PREPEND)) {
                prependHint.value = pagingConfig
                prependHint.flow.emit(pagingConfig)
            }
            if (PagingHintRules.shouldApply(pagingConfig, appendHint.value, LoadType.APPEND)) {
                appendHint.value = pagingConfig
                appendHint.flow.emit(pagingConfig)
            }
            Unit
        }

        10 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        11 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        12 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        13 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        14 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        15 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        16 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        17 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        18 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        19 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        20 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        21 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        22 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        23 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        24 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        25 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        26 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        27 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        28 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        29 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
        }

        else -> {
            // Any index not matched above, including 29, lands here and then in the overload's
            // else branch, which draws the timer box.
            invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * Emits the composable content for this instance's index. Each branch runs its body unless
     * changed masked with 0xb equals 2 while the composer is skipping; in that case it calls
     * skipToGroupEnd instead. For example, changed 2 on a skipping composer skips the body, while
     * changed 8 gives 8 and 0xb = 8, so the body runs even when skipping.
     */
    fun invoke(composer: Composer, changed: Int) {
        // This is the composer's empty sentinel. The branches that remember a callback compare
        // rememberedValue against it by identity to detect a slot that has never been written.
        val empty = ComposerCompanion.empty
        // Passed as the flags argument to LayoutHelpers.startContent for every layout this
        // overload opens.
        val use = 0
        // Base modifier from which every layout and size chain below is built.
        val modifier = FillModifiers.INSTANCE
        val holder = captured
        // Each body is skipped when its parameters are unchanged and the composer is skipping.
        when (caseIndex) {
            8 -> {
                // Calls the captured Lazy's content with 8 as its changed flags instead of
                // forwarding this call's own bits.
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    (holder as Lazy).content(composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val activity = holder as MainActivity
                    // Builds the load screen from the captured activity's viewModel and a
                    // MainScreenFunctionAdapter over the same activity with index 0.
                    LoadScreen(activity.viewModel, MainScreenFunctionAdapter(activity, 0), composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            11 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    // Emits a row node holding three items in order: an image, an a_2.d call, and
                    // a nested column of two texts. The row uses RowMeasurePolicy with
                    // rowArrangement and top alignment, and its modifier is a_2.p applied to
                    // modifier with 16f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, 16f)
                    val operator = holder as Operator
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(693286680)
                    val rowPolicy = RowMeasurePolicy.create(Arrangements.rowArrangement, Alignments.top, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val rowKeyHash = impl.compositeKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val constructor = ComposeUiNodes.constructor
                    val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                    // The applier check is computed once and reused for the nested column, because
                    // nothing between the two layouts reassigns the applier. A wrong applier type
                    // is reported through invalidApplier and then throws.
                    val validApplier = impl.applier is Applier<*>
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    // While inserting, a new node is built from constructor. On recomposition, the
                    // existing node at this position is reused instead.
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                    // The measure policy and the current composition locals are pushed to the node
                    // through updateNode before its content is emitted.
                    ComposeHelpers.updateNode(impl, rowPolicy, setMeasurePolicy)
                    val setResolvedLocals = ComposeUiNodes.setResolvedLocals
                    ComposeHelpers.updateNode(impl, rowLocals, setResolvedLocals)
                    val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash triggers no node update.
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        LayoutHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    LayoutHelpers.startContent(impl, rowContent, impl, use, 2058660585)
                    // operator.a() supplies the image's first argument. The image modifier applies
                    // d_2.m and then d_2.d, both with the same 48f value.
                    val imageUrl = operator.a()
                    val imageSize = 48f
                    AnyImageKt.RoundedCornersAnyImage_au3_HiA(
                        imageUrl,
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.m(modifier, imageSize),
                            imageSize
                        ),
                        null, false, 0.0f, null, 4, impl, 1572912, 60
                    )
                    // Placed between the image and the column. It applies d_2.m with 8f to the
                    // base modifier and passes the result to a_2.d.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.m(modifier, 8f), impl)
                    // The column gets d_2.c with 1.0f, the column arrangement and start alignment.
                    // Its node goes through the same create-or-reuse, policy, locals and key-hash
                    // steps as the row.
                    val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val columnArrangement = Arrangements.columnArrangement
                    impl.startReplaceableGroup(-483455358)
                    val columnPolicy = ColumnMeasurePolicy.create(columnArrangement, Alignments.start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val columnKeyHash = impl.compositeKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnContent = androidx.compose.ui.layout.a_2.k(columnModifier)
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.updateNode(impl, columnPolicy, setMeasurePolicy)
                    ComposeHelpers.updateNode(impl, columnLocals, setResolvedLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        LayoutHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    LayoutHelpers.startContent(impl, columnContent, impl, use, 2058660585)
                    // First line of the column: the operator's name at 16sp with a 22sp line
                    // height, using the app font family and titleWeight. The typography read from
                    // LocalTextStyle just above is not used in this style.
                    val name: String = operator.name
                    val textColor = ComposeHelpers.colorResource(2131100605, impl)
                    val typographyLocal = LocalTextStyle.local
                    val typography = impl.consume(typographyLocal) as Typography
                    val fontFamily = AppTypography.fontFamily
                    val weight = FontWeight.titleWeight
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(22)
                    MaterialText.Text(
                        name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(0L, fontSize, weight, fontFamily, 0L, null, 0, lineHeight, 16646105), impl, 0, 0, 65530
                    )
                    // Second line of the column. Its string comes from
                    // LayoutHelpers.spacerThenString with 5f and a string resource id. It uses the
                    // same color resource as the name and textStyle10_14Alt from the current
                    // typography.
                    MaterialText.Text(
                        LayoutHelpers.spacerThenString(modifier, 5f, impl, 2131820664, impl), null,
                        ComposeHelpers.colorResource(2131100605, impl), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        AppTypography.textStyle10_14Alt(impl.consume(typographyLocal) as Typography), impl, 0, 0, 65530
                    )
                    // Two identical endGroups calls follow the two layouts opened above. Because
                    // the column is nested inside the row, the first call follows the column and
                    // the second follows the row.
                    LayoutHelpers.endGroups(impl, false, true, false, false)
                    LayoutHelpers.endGroups(impl, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Cases 12 to 28 each draw a TopBar titled from a string resource, with a back
            // callback tied to the captured holder. Cases 14, 15, 20 and 21 remember their
            // callback, case 17 passes the captured function itself, and the rest build a new
            // callback on every composition.
            12 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820619, composer)
                    val composeFactory = holder as DetailsViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, DetailsAction(composeFactory, 1), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821018, composer)
                    val composeFactory = holder as BonusViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BonusAction(composeFactory, 0), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820897, composer)
                    val impl = composer as ComposerImpl
                    // The replaceable group scopes the remembered slot. The PagingSourceFactory is
                    // rebuilt only when the captured view model differs from the last composition
                    // or the slot still holds the empty sentinel, so an unchanged holder keeps the
                    // same callback instance across recompositions.
                    impl.startReplaceableGroup(-289158031)
                    val composeFactory = holder as ChargePagingViewModel
                    val isChanged = impl.changed(composeFactory)
                    var remembered = impl.rememberedValue()
                    if (isChanged || remembered === empty) {
                        remembered = PagingSourceFactory(composeFactory, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val backListener = remembered as () -> Unit
                    // Closes the group opened for the remembered callback before the TopBar is
                    // emitted, so the TopBar sits outside that group.
                    impl.end(false)
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, backListener, impl, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            15 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821005, composer)
                    val composeFactory = holder as BaseViewModel
                    val impl = composer as ComposerImpl
                    // Uses the same remember pattern as case 14 under its own group key; the
                    // remembered callback is CloseAction with index 4.
                    impl.startReplaceableGroup(-1553653906)
                    val isChanged = impl.changed(composeFactory)
                    var remembered = impl.rememberedValue()
                    if (isChanged || remembered === empty) {
                        remembered = CloseAction(composeFactory, 4)
                        impl.updateRememberedValue(remembered)
                    }
                    val backListener = remembered as () -> Unit
                    impl.end(false)
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, backListener, impl, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820919, composer)
                    val composeFactory = holder as GiftBoxViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 13), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            17 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821006, composer)
                    // The captured value is already the back callback and is passed through
                    // unchanged.
                    val composeFactory = holder as () -> Unit
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, composeFactory, composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820953, composer)
                    val composeFactory = holder as RegistrationViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 15), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820959, composer)
                    val composeFactory = holder as VerifyViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 16), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820960, composer)
                    val impl = composer as ComposerImpl
                    // Uses the same remember pattern under its own group key; the callback is
                    // BackCallback with index 17.
                    impl.startReplaceableGroup(-1592890616)
                    val composeFactory = holder as NotificationSettingsViewModel
                    val isChanged = impl.changed(composeFactory)
                    var remembered = impl.rememberedValue()
                    if (isChanged || remembered === empty) {
                        remembered = BackCallback(composeFactory, 17)
                        impl.updateRememberedValue(remembered)
                    }
                    val backListener = remembered as () -> Unit
                    impl.end(false)
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, backListener, impl, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821112, composer)
                    val composeFactory = holder as AccountNavigator
                    val impl = composer as ComposerImpl
                    // Uses the same remember pattern; the callback is CloseAction with index 5
                    // over the captured AccountNavigator.
                    impl.startReplaceableGroup(-490322715)
                    val isChanged = impl.changed(composeFactory)
                    var remembered = impl.rememberedValue()
                    if (isChanged || remembered === empty) {
                        remembered = CloseAction(composeFactory, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    val backListener = remembered as () -> Unit
                    impl.end(false)
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, backListener, impl, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821100, composer)
                    val composeFactory = holder as SessionsViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, CloseAction(composeFactory, 6), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821110, composer)
                    val composeFactory = holder as DevicesViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, CloseAction(composeFactory, 7), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821113, composer)
                    val composeFactory = holder as TwoFactorViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, CloseAction(composeFactory, 8), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            25 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821057, composer)
                    // The title style is textStyle16_22, taken from the Typography currently
                    // provided by LocalTextStyle.
                    val style = AppTypography.textStyle16_22(
                        (composer as ComposerImpl).consume(LocalTextStyle.local) as Typography
                    )
                    // The back callback is a PromoBackToList wrapping a reference to backToList on
                    // the captured PromoRefreshAction. The method name and its JVM signature are
                    // passed as strings.
                    val backListener = PromoBackToList(
                        0, holder as PromoRefreshAction, PromoRefreshAction::class.java, "backToList", "backToList()V", 0
                    )
                    // Unlike the other top bars, this one passes an explicit TextAlignStyle(5) and
                    // style, and passes 8 as the last argument instead of 14.
                    TopBarKt.TopBar_xpzeKIU(text, TextAlignStyle(5), style, 0.0f, backListener, composer, 0, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            26 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131821070, composer)
                    val composeFactory = holder as RecoveryViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 19), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820924, composer)
                    val composeFactory = holder as ActionLambdaHolder
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 20), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            28 -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    val text = ComposeHelpers.stringResource(2131820594, composer)
                    val composeFactory = holder as ProfileFormViewModel
                    TopBarKt.TopBar_xpzeKIU(text, null, null, 0.0f, BackCallback(composeFactory, 21), composer, 0, 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changed and 0xb) != 2 || !(composer as ComposerImpl).skipping()) {
                    // Emits a Box whose content is centered. Its modifier applies a_2.r with 0.0f,
                    // 16f and 1, then d_2.c with 1.0f.
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 16f, 1),
                        1.0f
                    )
                    val alignment = Alignments.Center_11va5f
                    val handleTournamentsBanner = holder as TimerModel
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(733328855)
                    val boxPolicy = BoxMeasurePolicy.create(alignment, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compositeKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val constructor = ComposeUiNodes.constructor
                    val content = androidx.compose.ui.layout.a_2.k(boxModifier)
                    // The applier is checked inline here because this branch opens only one node.
                    if (impl.applier !is Applier<*>) {
                        ComposeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeHelpers.updateNode(impl, boxPolicy, ComposeUiNodes.setMeasurePolicy)
                    ComposeHelpers.updateNode(impl, locals, ComposeUiNodes.setResolvedLocals)
                    val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        LayoutHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    LayoutHelpers.startContent(impl, content, impl, use, 2058660585)
                    // Shows one Timer counting toward the captured TimerModel's timeEnd in
                    // seconds.
                    TimerKt.Timer(handleTournamentsBanner.timeEnd, TimerCalculationType.SECONDS, null, impl, 48, 4)
                    // A single endGroups call is enough because only the box layout is opened in
                    // this branch.
                    LayoutHelpers.endGroups(impl, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Routes a set of changed objects by caseIndex. Index 4 queues them on a Recomposer, index 5
     * notifies a ChangeObserver at most once, and any other index merges the set into an
     * atomically updated pending value.
     */
    fun dispatchChanges(list: Set<*>) {
        when (caseIndex) {
            4 -> {
                val composer = captured as Recomposer
                var continuation: Continuation<Unit>? = null
                // The state check, the queue additions and deriveContinuation all run under
                // stateLock, so they see one consistent recomposer state.
                synchronized(composer.stateLock) {
                    // Changes are recorded only when the state is Idle or later in the enum order.
                    // In an earlier state the whole set is dropped and nothing is resumed.
                    if ((composer.state.value as RecomposerState) >= RecomposerState.Idle) {
                        // An IdentitySet is read by index through its values array, up to its
                        // size. Any other set is iterated normally, with the same filter.
                        if (list is IdentitySet<*>) {
                            val values = list.values
                            val size = list.size
                            for (i in 0 until size) {
                                val item = values[i] as Any
                                // A StateObjectBase is queued only if it has flag 1, while any
                                // other object is always queued. For example, {flagged state,
                                // unflagged state, plain object} adds the first and the third.
                                if (item !is StateObjectBase || item.hasFlag(1)) {
                                    composer.pendingChanges.add(item)
                                }
                            }
                        } else {
                            for (item in list) {
                                if (item is StateObjectBase && !item.hasFlag(1)) {
                                    continue
                                }
                                composer.pendingChanges.add(item)
                            }
                        }
                        continuation = composer.deriveContinuation()
                    }
                }
                // The continuation is resumed after the synchronized block, so whatever the resume
                // runs does not execute while stateLock is held. A null continuation is skipped.
                continuation?.resume(Unit)
            }

            5 -> {
                val iterable: Iterable<*> = list
                // The observer is called with the whole set as soon as one element is either not a
                // StateObjectBase or has flag 4. An empty set, or a set holding only
                // StateObjectBase items without flag 4, produces no call.
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    for (item in iterable) {
                        if (item is StateObjectBase && !item.hasFlag(4)) {
                            continue
                        }
                        (captured as ChangeObserver).onChanged(list)
                        // Returning after the first qualifying element ensures the set is reported
                        // at most once.
                        return
                    }
                }
            }

            else -> {
                // Accumulates changes without a lock. The stored value goes from null to the set
                // itself, and then to a list of sets: null plus A stores A, A plus B stores [A,
                // B], and [A, B] plus C stores [A, B, C].
                val composer = captured as StateRecordOwner
                while (true) {
                    val prev = composer.state
                    val expected = prev.get()
                    val listByIf: Collection<*>
                    if (expected == null) {
                        listByIf = list
                    } else if (expected is Set<*>) {
                        listByIf = listOf(expected, list)
                    } else {
                        // Any stored value that is neither null, a Set nor a List is reported
                        // through composeRuntimeError.
                        if (expected !is List<*>) {
                            ComposeHelpers.composeRuntimeError("Unexpected notification")
                            throw NullPointerException()
                        }
                        listByIf = expected + listOf(list)
                    }
                    // The inner loop retries the same compareAndSet only while the stored value is
                    // still the expected one. If another thread changes it, the outer loop rereads
                    // the value and rebuilds the combined value.
                    do {
                        if (prev.compareAndSet(expected, listByIf)) {
                            // After a successful store, an ObserverAction with index 17 is handed
                            // to the scheduler, but only when isFlagged holds for the owner.
                            if (StateRecordOwner.isFlagged(composer)) {
                                composer.scheduler.invoke(ObserverAction(composer, 17))
                            }
                            return
                        }
                    } while (prev.get() === expected)
                }
            }
        }
    }
}
