/*
 * Draws the header cell of the tournament grid. It shows a banner image, then a centered,
 * horizontally padded column with the headline, a label, the title, the description, a countdown
 * timer or a date range, an optional primary button or hint, an optional underlined link, a
 * finished caption and an optional prizes block. Each column or box node is built by hand: resolve
 * a measure policy, create or reuse a node, set its policy, locals and key hash, then materialize
 * its modifier before its children are emitted. The shared countdownState decides whether the
 * timer or the dates appear, whether the finished caption appears, and it is handed to the link's
 * click callback. Every startReplaceableGroup must be closed in the same nesting by the end and
 * endGroups calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tabs

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import app.telemetry.Language
import tournament.TournamentActions
import app.tournaments.model.Stage
import app.tournaments.model.TournamentDetails
import app.ui.compose4.GridItemScope
import app.ui.screens2.TournamentHeaderItemKt
import app.ui.theme.AppTypography
import callbacks.ListenerCallback
import composehelpers.ComposeOutlines
import fonts.FontWeights
import functions.TriFunction
import handlers.LinkClickCallback
import helpers.Strings
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import material.TextKt
import material.Typography
import material.TypographyKt
import modifiers.Alignments
import modifiers.ModifierCompanion
import runtime.Applier
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.SkippableUpdater
import textformat.TextAlignment
import textformat.TextDecorations
import textstyle.TextStyle
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.ui.views.button.PrimaryButtonsKt
import ua.pelrenor.ui.views.time.TimerKt
import uinode.UiNodeSetters
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.internal.Lambda
import runtime.end
import runtime.isSkipping
import textstyle.create

class TournamentHeaderItem(
    val details: TournamentDetails,
    val headerData: Language?,
    val isLive: Boolean,
    val hasPrizes: Boolean,
    val prizes: TournamentPrizesResult?,
    val title: String,
    val description: String,
    val listener: TournamentActions,
    val showButton: Boolean,
    val hint: String,
    val hintBold: Boolean,
    val showSecondaryButton: Boolean,
    val countdownState: MutableState<Stage?>
) : Lambda<Any?>(3), TriFunction {

    operator fun invoke(item: GridItemScope, composer: Composer, frame: Int) {
        // Skipping happens only when frame masked with 0x51 is exactly 16 and the composer reports
        // skipping. For example, frame 16 with an idle composer returns at once, while frame 0
        // always redraws.
        if ((frame and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            // Outer column: header banner followed by the padded, centered content column.
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = ModifierCompanion.INSTANCE
            val top = Arrangements.TOP
            // The outer column aligns its children to the start, unlike the inner content column,
            // which centers them.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.START, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = UiNodeSetters.CONSTRUCTOR
            val materializer = LayoutKt.materializerOf(modifier)
            // The applier check is done once and reused for the inner column and the link box. If
            // it fails, invalidApplier runs and a NullPointerException is thrown, so no node is
            // emitted.
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first insertion a new node is made from the constructor factory; on recomposition
            // the node already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
            ComposeUtils.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = UiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS
            ComposeUtils.setNodeValue(composerImpl, localMap, setLocals)
            val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is written only when inserting, or when the remembered value differs
            // from the current compoundKeyHash, so an unchanged position skips the setter.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // The modifier is materialized after the node values are set and before any child is
            // emitted; the banner and the inner column that follow are emitted as this node's
            // content.
            ComposeOutlines.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val details = this.details
            // The banner is emitted before the padded content column, so the 16f horizontal inset
            // does not apply to it.
            TournamentHeaderItemKt.TournamentHeaderBanner(details.headerImage, headerData, isLive, null, composerImpl, 0, 8)
            val contentModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier), 1.0f)
            val horizontalPadding = 16f
            // The 16f value is reused below as the horizontal inset for the text items, the gap
            // before the hint and the side padding of the link box.
            val paddedContent = PaddingKt.padding(contentModifier, horizontalPadding, 0.0f, 2)
            val centerAlignment = Alignments.CENTER_HORIZONTALLY
            composerImpl.startReplaceableGroup(-483455358)
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerMaterializer = LayoutKt.materializerOf(paddedContent)
            if (!hasApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.setNodeValue(composerImpl, innerPolicy, setMeasurePolicy)
            ComposeUtils.setNodeValue(composerImpl, innerLocalMap, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                ComposeOutlines.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            ComposeOutlines.materialize(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val headlineModifier = PaddingKt.padding(modifier, horizontalPadding, 0.0f, 2)
            val colors = details.colors
            // The headline and title use the info text color from details.colors, while the label
            // and description use the label text color.
            val headlineColor = ComposeUtils.colorResource(colors.getInfoTextColor(), composerImpl)
            val typographyLocal = TypographyKt.LocalTypography
            val headlineStyle = AppTypography.headlineStyle(composerImpl.consume(typographyLocal) as Typography)
            val centerAlign = TextAlignment(3)
            TextKt.Text(details.headline, headlineModifier, headlineColor, 0L, null, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 48, 0, 65016)
            val sectionSpacing = 24f
            PaddingKt.Spacer(SizeKt.height(modifier, sectionSpacing), composerImpl)
            val labelModifier = PaddingKt.padding(modifier, horizontalPadding, 0.0f, 2)
            TextKt.Text(ComposeUtils.stringResource(2131820710, composerImpl), labelModifier, ComposeUtils.colorResource(colors.getLabelTextColor(), composerImpl), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle(composerImpl.consume(typographyLocal) as Typography), composerImpl, 48, 0, 65528)
            val titleModifier = PaddingKt.padding(modifier, horizontalPadding, 0.0f, 2)
            val titleColor = ComposeUtils.colorResource(colors.getInfoTextColor(), composerImpl)
            val titleStyle = AppTypography.titleStyle(composerImpl.consume(typographyLocal) as Typography)
            val bold = FontWeights.BOLD
            TextKt.Text(title, titleModifier, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 196656, 0, 65496)
            PaddingKt.Spacer(SizeKt.height(modifier, sectionSpacing), composerImpl)
            val descriptionColor = ComposeUtils.colorResource(colors.getLabelTextColor(), composerImpl)
            val descriptionStyle = AppTypography.labelStyle(composerImpl.consume(typographyLocal) as Typography)
            TextKt.Text(description, null, descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65530)
            val state = countdownState
            val stage = state.value as Stage?
            val listener = this.listener
            // The stage is read from countdownState at this point. A null stage falls into the
            // timer branch and gets zero time left.
            if (stage != null && stage.isFinished) {
                // Finished tournament: show the start and end dates instead of the countdown.
                composerImpl.startReplaceableGroup(1093778736)
                val millis = 1000L
                // The times are in seconds and are multiplied by 1000 for Date, so a startTime of
                // 90 becomes 90000 ms. Each formatter uses the default locale and time zone and
                // prints only the day and month, so a range that crosses years shows no year.
                val startMillis = details.startTime * millis
                val start = SimpleDateFormat("dd.MM").format(Date(startMillis))
                val endMillis = details.endTime * millis
                val end = SimpleDateFormat("dd.MM").format(Date(endMillis))
                TextKt.Text(Strings.concat(start, " - ", end), null, ComposeUtils.colorResource(2131100598, composerImpl), 0L, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTypography.dateStyle(composerImpl.consume(typographyLocal) as Typography), composerImpl, 196608, 0, 65498)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(1093779362)
                val current = state.value as Stage?
                val timeLeft = current?.timeLeft ?: 0L
                composerImpl.startReplaceableGroup(1093779484)
                // The finish callback is remembered. It is rebuilt only when listener has changed
                // or on first composition, when the slot still holds EMPTY, so Timer keeps the
                // same callback instance across passes with the same listener.
                val listenerChanged = composerImpl.changed(listener)
                var onFinish = composerImpl.rememberedValue()
                if (listenerChanged || onFinish === Composers.EMPTY) {
                    onFinish = ListenerCallback(listener, 23)
                    composerImpl.updateRememberedValue(onFinish)
                }
                @Suppress("UNCHECKED_CAST")
                val onTimerEnd = onFinish as Function0<Unit>
                // Closes the remember group just above before Timer is emitted, so the timer
                // belongs only to the enclosing else-branch group.
                composerImpl.end(false)
                TimerKt.Timer(timeLeft, null, onTimerEnd, composerImpl, 0, 2)
                composerImpl.end(false)
            }
            composerImpl.startReplaceableGroup(1093779565)
            val showButton = this.showButton
            // The button and the hint exclude each other: the hint below is shown only when
            // showButton is false.
            if (showButton) {
                val buttonModifier = ComposeOutlines.spacerThenFillWidth(modifier, horizontalPadding, composerImpl, modifier, 1.0f)
                // ButtonClickCallback captures listener and details, and it is not remembered, so
                // a new instance is built on every pass.
                val onClick = ButtonClickCallback(listener, details, 0)
                PrimaryButtonsKt.BtnPrimaryMedium(buttonModifier, details.btnName, 0, onClick, false, composerImpl, 6, 20)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1093779986)
            val hint = this.hint
            // An empty hint shows nothing, even with the button hidden. A hint of "Soon" with
            // showButton false adds a 16f spacer and then the hint text.
            if (hint.length > 0 && !showButton) {
                PaddingKt.Spacer(SizeKt.height(modifier, horizontalPadding), composerImpl)
                TournamentHeaderItemKt.hintText(PaddingKt.padding(modifier, horizontalPadding, 0.0f, 2), hint, hintBold, composerImpl, 6, 0)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1093780460)
            // showLink is read again near the end to decide whether the trailing 24f spacer is
            // added.
            val showLink = showSecondaryButton
            if (showLink) {
                // Box holding the centered, underlined link text.
                val linkBoxModifier = SizeKt.fillMaxWidth(PaddingKt.padding(modifier, horizontalPadding, 20f, horizontalPadding, 36f), 1.0f)
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap
                val boxMaterializer = LayoutKt.materializerOf(linkBoxModifier)
                if (!hasApplier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy)
                ComposeUtils.setNodeValue(composerImpl, boxLocalMap, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                ComposeOutlines.materialize(0, boxMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The link text is centered in its box. Its click callback receives the countdown
                // state holder itself, not the stage value read during this pass.
                val linkModifier = ClickableKt.clickable(BoxScopeInstance.align(modifier, Alignments.CENTER),
                    false, LinkClickCallback(details, listener, state, 26), 7)
                val linkText = ComposeUtils.stringResource(2131820685, composerImpl)
                val linkColor = ComposeUtils.colorResource(2131099817, composerImpl)
                // The link style combines the linkFont from the current typography with an
                // underline decoration.
                val linkStyle = TextStyle.create(0, 16773119, 0L, 0L, 0L, 0L, null, AppTypography.linkFont(composerImpl.consume(typographyLocal) as Typography), null, null, null,
                    TextDecorations.UNDERLINE)
                TextKt.Text(linkText, linkModifier, linkColor, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, linkStyle, composerImpl,
                    0, 0, 65016)
                // Closes the link box opened inside this branch before the showLink group ends.
                ComposeOutlines.endGroups(composerImpl, false, true, false, false)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1093782298)
            // The stage is read again rather than reused. The caption appears only for a non-null
            // finished stage, the same test that picks the date branch.
            val finalStage = state.value as Stage?
            if (finalStage != null && finalStage.isFinished) {
                PaddingKt.Spacer(SizeKt.height(modifier, sectionSpacing), composerImpl)
                val finishedColor = ComposeUtils.colorResource(2131100599, composerImpl)
                val finishedStyle = AppTypography.captionStyle(composerImpl.consume(typographyLocal) as Typography)
                TextKt.Text(details.finishedText, null, finishedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, finishedStyle, composerImpl, 0, 0,
                    65530)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(237743841)
            // The 24f spacer is added only when the link box is absent, since the box carries its
            // own 20f and 36f padding.
            if (!showLink) {
                PaddingKt.Spacer(SizeKt.height(modifier, sectionSpacing), composerImpl)
            }
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-226875435)
            if (hasPrizes) {
                // hasPrizes true requires non-null prizes; a null value makes the !! throw
                // NullPointerException.
                val prizes = this.prizes!!
                TournamentHeaderItemKt.prizesBlock(prizes, PaddingKt.padding(modifier, horizontalPadding, 0.0f, 2), composerImpl,
                    TournamentPrizesResult.`$stable` or 0x30, 0)
            }
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
    }

    /**
     * Untyped entry used by the grid item wrapper. It casts all three arguments, so p3 must be a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as GridItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
