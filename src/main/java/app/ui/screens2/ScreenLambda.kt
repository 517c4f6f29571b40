/*
 * Draws several unrelated screens and pieces of screens through one composable-lambda class: the
 * integer variant picks the branch, and the captured values first, second and third are cast to
 * whatever that branch needs. Variants 0, 1, 4, 10 and 11 run directly in the three-argument
 * invoke. Variants 2, 3, 5 to 9 and any value outside 0..11 are passed to the PaddingValues
 * overload, which chooses its body by variant a second time. Most branches merge the incoming
 * changed flags with the composer's own change check and jump to the group end when the composer
 * allows skipping. Layout branches open Box and Column nodes and replaceable groups by hand, so
 * the order and number of start and end calls must stay as written.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.clickableModifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillWholeSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillWidth
import androidx.compose.foundation.layout.fixedHeight
import androidx.compose.foundation.layout.paddingEdges
import androidx.compose.foundation.layout.paddingHorizontal
import androidx.compose.foundation.layout.paddingOf
import androidx.compose.foundation.layout.spacer
import androidx.compose.foundation.layout.wrapContent
import androidx.compose.foundation.rememberScroll
import androidx.compose.foundation.verticalScrollModifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutMaterializer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.profile.ProfileUiState
import app.profile.ProfileViewModel
import app.tournaments.model.TournamentDetails
import app.ui.actions.SessionAction
import app.ui.callbacks.StateAction
import app.ui.cards.CardClickHandler
import app.ui.cards.CardItem
import app.ui.components.CardItemView
import app.ui.components.HistoryDetailsView
import app.ui.components.HistoryFilters
import app.ui.components.HistoryList
import app.ui.components.PersonalContent
import app.ui.components.PrizeList
import app.ui.components.PromoContent
import app.ui.components.PromoEmpty
import app.ui.components.TournamentImage
import app.ui.theme.AppTypography
import app.ui.image.DefaultImageContent
import app.ui.layout.boxMeasurePolicy
import app.ui.layout.columnMeasurePolicy
import app.ui.lazy.LazyColumnList
import app.ui.lists.Clickable
import app.ui.lists.rememberListState
import app.ui.compose2.MaterialText
import app.ui.material.TypographyLocal
import app.ui.node.UiNodeCallbacks
import app.ui.pictures.PictureLoader
import app.ui.promoactions.PromoAction
import app.ui.promolist.PromoListContent
import app.ui.remember.rememberStateUpdater
import app.ui.runtime.SnapshotValue
import app.ui.runtime.failInvalidApplier
import app.ui.runtime.resolveColor
import app.ui.runtime.resolveString
import app.ui.runtime.setNodeValue
import app.ui.sections.ProfileBonusCard
import app.ui.sections.ProfileScreen
import app.ui.sections.SessionsContent
import app.dispatch4.SwitchFunction
import app.ui.widgets.BalanceTooltip
import app.ui.widgets.ErrorBanner
import app.verification.VerificationCallback
import app.verification.VerificationContent
import app.verification.VerificationDataActions
import app.verification.VerificationViewModel
import app.verification.VerificationViewState
import balance.BalanceUiState
import balance.BalanceViewModel
import history.HistoryDetails
import history.HistoryError
import history.HistoryFilter
import history.HistoryState
import kotlin.jvm.internal.Lambda
import personal.PersonalViewModel
import app.promo.PromoDetailsViewState
import promo.PromoListState
import promo.PromoListViewModel
import promo.PromoViewModel
import sessions.SessionsViewModel
import sessions.SessionsViewState
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.modal.types.TextModalData
import ua.pelrenor.ui.views.time.Timer

// One class serves several composable lambdas; `variant` selects which one this instance stands for.
@OptIn(InternalComposeApi::class)
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the three arguments by variant. In the composable branches arg2 is the Composer and
     * arg3 a boxed Int of changed flags. Branch 10 differs: it takes a Modifier in arg1, ignores
     * arg3 and returns a new Modifier instead of Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Composer.Empty is what rememberedValue returns when nothing has been stored at the
        // current slot. Branches compare against it to decide whether a value must be created on
        // this composition or reused from an earlier one.
        val empty = Composer.Empty
        return when (variant) {
            0 -> {
                // This is the image-content branch. first, second and third hold optional slot
                // lambdas for the loading, success and error states, in that order.
                val scope = arg1 as ImageContentScope
                val paramComposer = arg2 as Composer
                var changed = (arg3 as Number).toInt()
                // Bits 1..3 of the changed flags describe the scope argument
                if (changed and 14 == 0) {
                    // The composer is asked only when the caller left these bits at zero: an
                    // unchanged scope adds 2 and a changed scope adds 4. For example, incoming 16
                    // becomes 18 if the scope compares equal.
                    changed = changed or if (!paramComposer.changed(scope)) 2 else 4
                }
                // The masked flags must equal exactly 18 and the composer must be skipping. So 18
                // (scope unchanged) skips. 20 (16 plus 4 for a changed scope) gives 20 and 91 =
                // 16, so the content recomposes.
                if (changed and 91 == 18 && paramComposer.skipping) {
                    paramComposer.skipToGroupEnd()
                } else {
                    // The state is read from the painter's state value, so recomposition follows
                    // state changes. The casts require the scope to be ImageContentScopeImpl and
                    // the value to be an ImageState.
                    val state = (scope as ImageContentScopeImpl).painter.state.value as ImageState
                    // Only loading, success and error have user slots. Any other state, such as
                    // ImageEmpty, falls to the else branch and draws only the default content.
                    if (state is ImageLoading || state is ImageSuccess || state is ImageError) {
                        // This group key differs from the keys in the else branch, so switching
                        // between a slotted and an unslotted state changes the group the composer
                        // sees at this position.
                        paramComposer.startReplaceableGroup(-418317557)
                        // Inside this if, only ImageError reaches the last arm, which selects
                        // third.
                        val content = (when (state) {
                            is ImageLoading -> first
                            is ImageSuccess -> second
                            else -> third
                        }) as Function4<ImageContentScope, ImageState, Composer, Int, Unit>?
                        val useDefault = if (content == null) {
                            true
                        } else {
                            // Only the scope bits of changed (mask 14) are passed on, with 64 ORed
                            // in, to the slot lambda.
                            content.invoke(scope, state, paramComposer, changed and 14 or 64)
                            false
                        }
                        // The group is closed before the fallback runs, so DefaultImageContent is
                        // composed outside the replaceable group.
                        paramComposer.endReplaceableGroup()
                        if (useDefault) {
                            DefaultImageContent(
                                scope, null, null, null, null, null, 0.0f, null, false,
                                paramComposer, changed and 14, 255
                            )
                        }
                    } else {
                        // ImageEmpty and any other unlisted state each get their own key for an
                        // empty group. The group holds nothing, but its key still marks which kind
                        // of state was shown.
                        paramComposer.startReplaceableGroup(if (state is ImageEmpty) -418301399 else -418301339)
                        paramComposer.endReplaceableGroup()
                        DefaultImageContent(
                            scope, null, null, null, null, null, 0.0f, null, false,
                            paramComposer, changed and 14, 255
                        )
                    }
                }
                Unit
            }

            1 -> {
                // This is the list-item branch. arg1 is the item index into the list held in
                // first, second is a three-argument click callback and third is the Android
                // Context.
                val paramInt: Int = (arg1 as Number).toInt()
                val paramComposer = arg2 as Composer
                val paramInt2: Int = (arg3 as Number).toInt()
                val i = if (paramInt2 and 14 == 0) {
                    // This is the same change check as branch 0, applied to the index Int instead
                    // of a scope.
                    paramInt2 or if (!paramComposer.changed(paramInt)) 2 else 4
                } else {
                    paramInt2
                }
                if (i and 91 == 18 && paramComposer.skipping) {
                    paramComposer.skipToGroupEnd()
                } else {
                    // arg1 must be a valid index into first, and the element there must be a
                    // CardItem. Otherwise the list access or the cast throws.
                    val item = (first as List<*>)[paramInt] as CardItem
                    // A new CardClickHandler is built on every composition that is not skipped. It
                    // bundles the callback, the item, its index and the Context for the card's
                    // click.
                    CardItemView(
                        item,
                        CardClickHandler(second as Function3<*, *, *, *>, item, paramInt, third as Context, 0),
                        paramComposer,
                        0,
                    )
                }
                Unit
            }

            // These variants all draw content that receives PaddingValues. The arguments are
            // recast and handed to the overload, which picks the body by variant again.
            2, 3, 5, 6, 7, 8, 9 -> {
                invoke(
                    arg1 as PaddingValues,
                    arg2 as Composer,
                    (arg3 as Number).toInt()
                )
                // The overload returns nothing, so Unit is returned to satisfy Function3.
                Unit
            }

            // This is the bonus-card branch. first is the Bonus, second a callback taking an Int
            // and third the MutableState holding the active bonus details. arg1 is not read.
            4 -> {
                val paramComposer = arg2 as Composer
                val i = (arg3 as Number).toInt()

                // Only the 81 mask is tested, because no argument is compared here. Flags of
                // exactly 16 with a skipping composer skip the card.
                if (i and 81 == 16 && paramComposer.skipping) {
                    paramComposer.skipToGroupEnd()
                } else {
                    val bonus = first as Bonus
                    paramComposer.startReplaceableGroup(-1675861745)
                    val activeBonusDetails = third as MutableState<Bonus?>
                    var rememberedValue = paramComposer.rememberedValue()
                    // On first composition a StateAction over activeBonusDetails is stored; later
                    // compositions reuse it. The details lambda therefore keeps its identity, but
                    // it also keeps pointing at the MutableState seen first, even if third later
                    // holds a different one.
                    if (rememberedValue == empty) {
                        rememberedValue = StateAction(activeBonusDetails, 10)
                        paramComposer.updateRememberedValue(rememberedValue)
                    }
                    // The stored StateAction is cast to a no-argument function returning Unit
                    // before it is passed to the card.
                    val profileBonusActiveDetailsView = rememberedValue as () -> Unit
                    paramComposer.endReplaceableGroup()

                    ProfileBonusCard(
                        bonus,
                        profileBonusActiveDetailsView,
                        second as (Int) -> Unit,
                        paramComposer,
                        48,
                    )
                }
                Unit
            }

            10 -> {
                // This is the modifier-factory branch. It extends the incoming Modifier with click
                // handling and returns the result; arg3 is not read.
                val modifier = arg1 as Modifier
                val paramComposer = arg2 as Composer
                // The value is compared with the empty sentinel. A new interaction source is
                // created only when nothing is stored yet, so later calls share one
                // MutableInteractionSource.
                val remembered = rememberedInGroups(paramComposer, -1449284002, 779097908)
                val interactionSource =
                    (if (remembered == empty) createRememberedInteractionSource(paramComposer) else remembered)
                        as MutableInteractionSource
                paramComposer.endReplaceableGroup()
                // Clickable bundles first as the click action with the Boolean state in second and
                // the value in third. The resulting modifier2 is the branch's return value, not
                // Unit.
                val modifier2 = clickableModifier(
                    modifier,
                    interactionSource,
                    null,
                    false,
                    null,
                    Clickable(
                        first as () -> Unit,
                        second as MutableState<Boolean>,
                        third as SnapshotValue,
                        25,
                    ),
                    28,
                )
                // Together with the end above, this closes two groups, the same number as the keys
                // passed to rememberedInGroups. The counts must stay matched.
                paramComposer.endReplaceableGroup()
                modifier2
            }

            11 -> {
                // This is the tournament-detail branch. first is the TournamentDetails, second the
                // PictureLoader and third the optional prize result. The body is an outer column
                // holding the image and an inner, centred column of texts.
                val paramComposer = arg2 as Composer
                val i = (arg3 as Number).toInt()
                if (i and 81 == 16 && paramComposer.skipping) {
                    paramComposer.skipToGroupEnd()
                } else {
                    val chosenTournament = first as TournamentDetails
                    val imageLoader = second as PictureLoader
                    val prizes = third as TournamentPrizesResult?

                    paramComposer.startReplaceableGroup(-483455358)
                    // The Modifier companion serves as the empty base modifier for each child
                    // modifier built below.
                    val modifier = Modifier
                    val arrangement = Arrangement.Top
                    // The outer column uses Top arrangement with Start alignment.
                    val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, paramComposer)
                    paramComposer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = paramComposer.compoundKeyHash
                    val columnLocals = paramComposer.currentCompositionLocalMap
                    val nodeFactory = UiNodeCallbacks.nodeFactory
                    val columnContent = layoutMaterializer(modifier)
                    // The applier check runs once here and its result is reused for the inner
                    // column. failInvalidApplier is called when the composer's applier is not an
                    // Applier.
                    val hasApplier = paramComposer.applier is Applier<*>
                    if (!hasApplier) {
                        failInvalidApplier()
                    }
                    paramComposer.startReusableNode()
                    // On first composition a new layout node comes from the factory. On
                    // recomposition the node already at this position is reused.
                    if (paramComposer.inserting) {
                        paramComposer.createNode(nodeFactory)
                    } else {
                        paramComposer.useNode()
                    }
                    val setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy
                    // The measure policy and composition locals are pushed into the node whether
                    // it was just created or reused.
                    setNodeValue(paramComposer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = UiNodeCallbacks.setCompositionLocals
                    setNodeValue(paramComposer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash.
                    if (paramComposer.inserting || paramComposer.rememberedValue() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, paramComposer, columnKeyHash, setCompositeKeyHash)
                    }
                    materializeContent(paramComposer, columnContent, paramComposer, 0, 2058660585)

                    val image = chosenTournament.image
                    val cardState = chosenTournament.cardState
                    // The image is drawn with the grayscale setting from the tournament's card
                    // state.
                    TournamentImage(image, imageLoader, cardState.grayscaleImage, null, paramComposer, 0, 8)
                    // The inner column fills the full width (fraction 1.0) after wrapContent and
                    // then gets 16 units of horizontal padding.
                    val fillModifier = fillWidth(wrapContent(modifier), 1.0f)
                    val horizontalPadding = 16f
                    val innerModifier = paddingHorizontal(fillModifier, horizontalPadding, 0.0f, 2)
                    val centerAlignment = Alignment.CenterHorizontally
                    paramComposer.startReplaceableGroup(-483455358)
                    // Same Top arrangement as the outer column, but centred horizontally, so the
                    // texts below are centred.
                    val innerPolicy = columnMeasurePolicy(arrangement, centerAlignment, paramComposer)
                    paramComposer.startReplaceableGroup(-1323940314)
                    val innerKeyHash = paramComposer.compoundKeyHash
                    val innerLocals = paramComposer.currentCompositionLocalMap
                    val innerContent = layoutMaterializer(innerModifier)
                    // This reuses the applier result from the outer column instead of checking
                    // again.
                    if (!hasApplier) {
                        failInvalidApplier()
                    }
                    paramComposer.startReusableNode()
                    if (paramComposer.inserting) {
                        paramComposer.createNode(nodeFactory)
                    } else {
                        paramComposer.useNode()
                    }
                    setNodeValue(paramComposer, innerPolicy, setMeasurePolicy)
                    setNodeValue(paramComposer, innerLocals, setCompositionLocals)
                    if (paramComposer.inserting || paramComposer.rememberedValue() != innerKeyHash) {
                        updateCompositeKeyHash(innerKeyHash, paramComposer, innerKeyHash, setCompositeKeyHash)
                    }
                    materializeContent(paramComposer, innerContent, paramComposer, 0, 2058660585)

                    val titleModifier = paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    // Text colors come from cardState, so they follow the tournament's current
                    // card state.
                    val titleColor = resolveColor(cardState.infoTextColor, paramComposer)
                    val typographyLocal = TypographyLocal
                    // Each text style is derived from the typography read through TypographyLocal,
                    // so it follows the ambient theme. Only this title uses TextAlign.Center.
                    val titleStyle = AppTypography.titleStyle(paramComposer.consume(typographyLocal))
                    MaterialText(
                        chosenTournament.title, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, paramComposer, 48, 0, 65016
                    )
                    val smallSpacing = 8f
                    spacer(fixedHeight(modifier, smallSpacing), paramComposer)
                    val labelModifier = paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    // A fixed string resource serves as the label above the prize fund. It is
                    // padded like the title but left at its default alignment.
                    MaterialText(
                        resolveString(2131820710, paramComposer), labelModifier,
                        resolveColor(cardState.labelTextColor, paramComposer), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        AppTypography.labelStyle(paramComposer.consume(typographyLocal)), paramComposer, 48, 0,
                        65528
                    )
                    val prizeFundModifier = paddingHorizontal(modifier, horizontalPadding, 0.0f, 2)
                    val prizeFundColor = resolveColor(cardState.infoTextColor, paramComposer)
                    val prizeFundStyle = AppTypography.valueStyle(paramComposer.consume(typographyLocal))
                    // The prize fund value is the only text given an explicit FontWeight.Bold.
                    MaterialText(
                        chosenTournament.prizeFundVar, prizeFundModifier, prizeFundColor, 0L, null,
                        FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, prizeFundStyle,
                        paramComposer, 196656, 0, 65496
                    )
                    spacer(fixedHeight(modifier, smallSpacing), paramComposer)
                    // The timer caption comes from the string resource in cardState.timerText, and
                    // the countdown follows directly below it.
                    MaterialText(
                        resolveString(cardState.timerText, paramComposer), null,
                        resolveColor(cardState.labelTextColor, paramComposer), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        AppTypography.labelStyle(paramComposer.consume(typographyLocal)), paramComposer, 0, 0,
                        65530
                    )
                    // Timer counts toward the tournament's timeEnd.
                    Timer(chosenTournament.timeEnd, null, null, paramComposer, 0, 6)
                    spacer(fixedHeight(modifier, 32f), paramComposer)
                    // The description uses a fixed color resource rather than a cardState color.
                    val descriptionColor = resolveColor(2131100599, paramComposer)
                    val descriptionStyle = AppTypography.descriptionStyle(paramComposer.consume(typographyLocal))
                    MaterialText(
                        chosenTournament.shortDescription, null, descriptionColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, descriptionStyle, paramComposer, 0, 0, 65530
                    )
                    endGroups(paramComposer, false, true, false, false)
                    addSpacerAndStartGroup(modifier, 24f, paramComposer, -1832518384)
                    // The prize list appears only when prizes is non-null and its list is
                    // non-empty. A null result or an empty list draws nothing here.
                    val prizeList: Collection<*>? = prizes?.prizeList
                    if (prizeList != null && !prizeList.isEmpty()) {
                        // prizes!! cannot throw here, because prizeList is non-null only when
                        // prizes is non-null.
                        PrizeList(
                            prizes!!,
                            paddingHorizontal(modifier, horizontalPadding, 0.0f, 2),
                            paramComposer,
                            TournamentPrizesResult.`$stable` or 48,
                            0,
                        )
                    }
                    endGroups(paramComposer, false, false, true, false)
                    paramComposer.endReplaceableGroup()
                }
                Unit
            }

            else -> {
                invoke(
                    arg1 as PaddingValues,
                    arg2 as Composer,
                    (arg3 as Number).toInt()
                )
                Unit
            }
        }
    }

    /**
     * Draws content inside the PaddingValues given by the caller. Each variant first folds the
     * padding's change state into changed and may skip, then reads its captured state and view
     * model.
     */
    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // TopStart is the content alignment for the boxes built in variants 3 and 5.
        val topStart = Alignment.TopStart
        val modifier = Modifier
        var i = changed
        when (variant) {
            // This is the profile variant. The check adds 4 when composer.changed returns true and
            // 2 otherwise, which matches the negated form used in other branches.
            2 -> {
                if (i and 14 == 0) {
                    i = i or if (composer.changed(paddingValues)) 4 else 2
                }
                if (i and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Profile may be null. The screen is drawn only once it exists, inside a group, so
                // its appearance changes only that group.
                val profile = first as Profile?
                composer.startReplaceableGroup(-1350726551)
                if (profile != null) {
                    val viewModel = second as ProfileViewModel
                    // The padding bits are passed on, and Profile's stability bits go three places
                    // up, into the slot for the second argument.
                    ProfileScreen(
                        paddingValues,
                        profile,
                        viewModel::navigate,
                        composer,
                        i and 14 or (Profile.`$stable` shl 3)
                    )
                }
                composer.endReplaceableGroup()
                // The loader is drawn in addition to any profile content whenever the state
                // reports loading.
                if ((third as State<ProfileUiState>).value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }

            // This is the balance variant. first is the UI state, second the view model and third
            // the close callback passed to the tooltip.
            3 -> {
                val flags = if (i and 14 == 0) i or (if (composer.changed(paddingValues)) 4 else 2) else i
                if (flags and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The padding is applied to the Box itself, so everything drawn inside stays
                // within it.
                val boxModifier = paddingOf(modifier, paddingValues)
                val uiState = first as State<BalanceUiState>
                val viewModel = second as BalanceViewModel
                val close = third as () -> Unit
                composer.startReplaceableGroup(733328855)
                val rememberBoxMeasurePolicy = boxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = UiNodeCallbacks.nodeFactory
                val boxContent = layoutMaterializer(boxModifier)
                if (composer.applier !is Applier<*>) {
                    failInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, rememberBoxMeasurePolicy, UiNodeCallbacks.setMeasurePolicy)
                setNodeValue(composer, boxLocals, UiNodeCallbacks.setCompositionLocals)
                val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                materializeContent(composer, boxContent, composer, 0, 2058660585)
                composer.startReplaceableGroup(2143679989)
                // The loader is drawn inside the box whenever the current state reports loading.
                if (uiState.value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
                composer.endReplaceableGroup()
                // The tooltip is shown only when tooltip data is present. Its profile and pin-coin
                // params come from the same state value, and its close action from third.
                val tooltipData = uiState.value.toolTipData
                composer.startReplaceableGroup(-501629746)
                if (tooltipData != null) {
                    BalanceTooltip(
                        tooltipData,
                        uiState.value.profile,
                        uiState.value.pinCoinsParams,
                        viewModel::navigate,
                        close,
                        composer,
                        Profile.`$stable` shl 3 or (PinCoinsExchangeParams.`$stable` shl 6)
                    )
                }
                endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }

            // This is the history variant. first, second and third are the MutableState holders
            // for list state, filter and details.
            5 -> {
                val flags = if (i and 14 == 0) i or (if (!composer.changed(paddingValues)) 2 else 4) else i
                if (flags and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the bottom padding is applied; top, start and end stay 0, unlike the
                // variants that use paddingOf.
                val boxModifier = paddingEdges(
                    modifier, 0.0f, 0.0f, 0.0f, paddingValues.calculateBottomPadding().value, 7
                )
                val historyState = first as MutableState<HistoryState>
                val historyFilter = second as MutableState<HistoryFilter>
                val historyDetails = third as MutableState<HistoryDetails>
                composer.startReplaceableGroup(733328855)
                val boxPolicy = boxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val nodeFactory = UiNodeCallbacks.nodeFactory
                val boxContent = layoutMaterializer(boxModifier)
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    failInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy
                setNodeValue(composer, boxPolicy, setMeasurePolicy)
                val setCompositionLocals = UiNodeCallbacks.setCompositionLocals
                setNodeValue(composer, boxLocals, setCompositionLocals)
                val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                materializeContent(composer, boxContent, composer, 0, 2058660585)
                val horizontalPadding = 16f
                // The column scrolls vertically with a remembered scroll state and has 16 units of
                // horizontal padding. The same 16 also serves as the spacer height between
                // sections.
                val columnModifier = verticalScrollModifier(
                    paddingHorizontal(modifier, horizontalPadding, 0.0f, 2),
                    rememberScroll(composer)
                )
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = layoutMaterializer(columnModifier)
                // This reuses the applier result from the box check above.
                if (!hasApplier) {
                    failInvalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                setNodeValue(composer, columnPolicy, setMeasurePolicy)
                setNodeValue(composer, columnLocals, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                materializeContent(composer, columnContent, composer, 0, 2058660585)
                spacer(fixedHeight(modifier, horizontalPadding), composer)

                val history = historyState.value
                composer.startReplaceableGroup(180690579)
                val rememberedHistory = composer.rememberedValue()
                // When the composer has nothing stored here, rememberStateUpdater supplies the
                // callback for historyState; otherwise the stored value is used. Each of the four
                // callbacks has its own keyed group.
                val onHistoryChange = (if (rememberedHistory == Composer.Empty) {
                    rememberStateUpdater(historyState, 12, composer)
                } else {
                    rememberedHistory
                }) as (HistoryState) -> Unit
                composer.endReplaceableGroup()
                HistoryList(history, onHistoryChange, composer, 48)
                spacer(fixedHeight(modifier, horizontalPadding), composer)

                val filter = historyFilter.value
                composer.startReplaceableGroup(180690781)
                val rememberedFilter = composer.rememberedValue()
                val onFilterChange = (if (rememberedFilter == Composer.Empty) {
                    // The filter callback follows the same pattern, built over historyFilter with
                    // its own group key.
                    rememberStateUpdater(historyFilter, 13, composer)
                } else {
                    rememberedFilter
                }) as (HistoryFilter) -> Unit
                composer.endReplaceableGroup()
                HistoryFilters(filter, onFilterChange, composer, 48)
                spacer(fixedHeight(modifier, horizontalPadding), composer)

                val details = historyDetails.value
                composer.startReplaceableGroup(180690978)
                val rememberedDetails = composer.rememberedValue()
                val onDetailsChange = (if (rememberedDetails == Composer.Empty) {
                    // The details callback follows the same pattern, built over historyDetails.
                    rememberStateUpdater(historyDetails, 14, composer)
                } else {
                    rememberedDetails
                }) as (HistoryDetails) -> Unit
                composer.endReplaceableGroup()
                HistoryDetailsView(details, onDetailsChange, composer, 48)
                spacer(fixedHeight(modifier, 8f), composer)

                composer.startReplaceableGroup(-1677432606)
                // The banner appears only while the details state holds a HistoryError. The
                // enclosing group is opened either way, so it exists even when empty.
                if (historyDetails.value is HistoryError) {
                    composer.startReplaceableGroup(180691180)
                    val rememberedError = composer.rememberedValue()
                    val onErrorAction = (if (rememberedError == Composer.Empty) {
                        // The error callback also wraps historyDetails, but in its own group and
                        // with a different selector from the details callback above.
                        rememberStateUpdater(historyDetails, 15, composer)
                    } else {
                        rememberedError
                    }) as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    ErrorBanner(onErrorAction, composer, 6)
                    spacer(fixedHeight(modifier, horizontalPadding), composer)
                }
                endGroups(composer, false, false, true, false)
                endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }

            // This is the personal-data variant. first is the optional Profile, second the
            // optional verification result and third the view model whose navigate is passed on.
            6 -> {
                if (i and 14 == 0) {
                    i = i or if (!composer.changed(paddingValues)) 2 else 4
                }
                if (i and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val profile = first as Profile?
                val verificationCheckResult = second as VerificationCheckResult?
                val navigate = (third as PersonalViewModel)::navigate
                // The padding bits are combined with Profile's stability in the second slot.
                // VerificationCheckResult's stability is then added at shift 6, the third slot.
                val flags = i and 14 or (Profile.`$stable` shl 3)
                PersonalContent(
                    paddingValues,
                    profile,
                    verificationCheckResult,
                    navigate,
                    composer,
                    VerificationCheckResult.`$stable` shl 6 or flags
                )
            }

            // This is the sessions variant. first is the sessions state, second the view model and
            // third the optional modal data.
            7 -> {
                if (i and 14 == 0) {
                    i = i or if (!composer.changed(paddingValues)) 2 else 4
                }
                if (i and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val sessionsState = first as State<SessionsViewState>
                // The current session and the sessions flow are both read from the same state
                // value. SessionAction bundles the view model and the modal data for user actions.
                SessionsContent(
                    paddingValues,
                    sessionsState.value.session,
                    sessionsState.value.sessionsFlow,
                    SessionAction(5, second as SessionsViewModel, third as TextModalData?),
                    composer,
                    i and 14 or 512
                )
                // The loader is shown in addition to the content while the sessions state reports
                // loading.
                if (sessionsState.value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }

            // This is the promo-detail variant. first is the promo state, second the view model
            // and third the Context used for actions.
            8 -> {
                if (i and 14 == 0) {
                    i = i or if (!composer.changed(paddingValues)) 2 else 4
                }
                if (i and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(-1609078244)
                val promoState = first as State<PromoDetailsViewState>
                // Content is drawn only once a promo is present. The surrounding group contains
                // the change when it appears or disappears.
                if (promoState.value.promo != null) {
                    val promo = promoState.value.promo!!
                    PromoContent(
                        paddingValues,
                        promo,
                        PromoAction(27, second as PromoViewModel, third as Context),
                        composer,
                        i and 14 or 64
                    )
                }
                composer.endReplaceableGroup()
                // The loader can appear together with the promo content while loading is true.
                if (promoState.value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }

            // This is the promo-list variant. first is the list state, second the list view model
            // and third the Context.
            9 -> {
                val flags = if (i and 14 == 0) i or (if (composer.changed(paddingValues)) 4 else 2) else i
                if (flags and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(-1373986589)
                val listState = first as State<PromoListState>
                // The empty placeholder depends only on showEmpty, independent of whether promos
                // is null or empty.
                if (listState.value.showEmpty) {
                    PromoEmpty(composer, 0)
                }
                composer.endReplaceableGroup()
                val data = listState.value.promos
                composer.startReplaceableGroup(-1373986492)
                // A null list draws nothing. A non-null but empty list opens the inner group and
                // draws nothing in it.
                if (data != null) {
                    val viewModel = second as PromoListViewModel
                    val context = third as Context
                    composer.startReplaceableGroup(-1373986461)
                    if (!data.isEmpty()) {
                        // The padding is applied, then the list fills the whole available size.
                        val listModifier = paddingOf(modifier, paddingValues).then(FillWholeSize)
                        // The list's scroll state is remembered, starting at index 0.
                        val lazyListState = rememberListState(0, composer, 3)
                        val spacing = 20f
                        // Items are 20 dp apart. The content padding is 8 dp on each side, 20 dp
                        // at the top and 56 dp at the bottom.
                        val verticalArrangement = Arrangement.spacedBy(spacing.dp)
                        val horizontalPadding = 8f
                        // PromoListContent builds the rows from the current promos, the view model
                        // and the Context.
                        LazyColumnList(
                            listModifier,
                            lazyListState,
                            PaddingValues(horizontalPadding.dp, spacing.dp, horizontalPadding.dp, 56.dp),
                            false,
                            verticalArrangement,
                            null,
                            null,
                            false,
                            PromoListContent(data, viewModel, context, 4),
                            composer,
                            24576,
                            232
                        )
                    }
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                // The loader is drawn after the list whenever the state reports loading.
                if (listState.value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }

            else -> {
                // This branch is reached from the generic invoke only for variants below 0 or
                // above 11. Calling this overload directly with 0, 1, 4, 10 or 11 also lands here.
                if (i and 14 == 0) {
                    i = i or if (composer.changed(paddingValues)) 4 else 2
                }
                if (i and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This is the verification variant. first is the optional check result, second the
                // view model and third the view state that drives the loader.
                val verificationCheckResult = first as VerificationCheckResult?
                val viewModel = second as VerificationViewModel
                val openForm = viewModel::openForm
                // kyc and checkStatus wrap the same view model with selectors 0 and 1. Both are
                // grouped with openForm into VerificationDataActions.
                val kyc = VerificationCallback(viewModel, 0)
                val checkStatus = VerificationCallback(viewModel, 1)
                VerificationContent(
                    paddingValues,
                    verificationCheckResult,
                    VerificationDataActions(kyc, openForm, checkStatus),
                    SwitchFunction(viewModel, 29),
                    composer,
                    i and 14 or (VerificationCheckResult.`$stable` shl 3)
                )
                // The loader is shown in addition to the verification content while loading is
                // true.
                if ((third as State<VerificationViewState>).value.loading) {
                    PreLoaderContent(null, composer, 0, 1)
                }
            }
        }
    }
}
