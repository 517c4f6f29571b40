/*
 * Holds the arguments of one composable call in four untyped slots plus two flag masks, and
 * replays that call when invoked with a Composer and a changed mask. Each constructor fixes the
 * variant and the slot layout. The typed invoke switches on the variant, casts the slots back and
 * forwards them to the matching composable; variant 6 instead draws a charge-ticket card inside a
 * ConstraintLayout scope. The two-argument invoke only unboxes its arguments for the typed one.
 */
package ticket.ui

import E4.v_2
import F3.r2_2
import app.toggle.ToggleAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.Colors
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.auth.AuthViewModel
import components.ParamSanitizer
import constraints.ConstraintLambdas
import app.ui.screens2.ComposeFactories
import app.ui.compose.DateFormats
import app.mainscreen.MainViewModel
import app.mainscreen.ScreenOrientation
import app.phone.CallbackModalData
import app.phone.PhoneModalComposables
import modal.PhoneModalState
import ui.textfield.PainterResources
import app.ui.theme.AppTypography
import app.tickets.paging.ConstraintBlock
import app.tickets.paging.TicketWrapper
import ua.pelrenor.data.network.retrofit.dto.response.ChargeTicket
import ua.pelrenor.ui.tournaments.model.Tournament

// One restartable block shared by several composables; `variant` selects which one runs.
class ComposeBlock : Function2<Any?, Any?, Unit> {

    /**
     * Fixed at construction; the typed invoke handles 0 to 7 explicitly and sends every other
     * value to the TournamentCard branch.
     */
    val variant: Int
    /**
     * The four slots keep no fixed meaning: each variant reads them in its own order and casts
     * them, so a slot of the wrong type fails with ClassCastException only when the block is
     * invoked.
     */
    val first: Any?
    val third: Any?
    val second: Any?
    val fourth: Any?
    val changedFlags: Int
    /**
     * Default-argument mask, passed on unchanged by every delegating branch.
     */
    val defaultFlags: Int

    /**
     * Variant 3 layout: source in first, modifier in second, state in third and options in fourth,
     * matching the order r2_2.e receives them in invoke.
     */
    constructor(
        source: C4.a_2?,
        state: A4.e_2?,
        modifier: Modifier?,
        options: R4.m_2?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        variant = 3
        first = source
        third = state
        second = modifier
        fourth = options
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The casts throw if arg1 is not a Composer or arg2 is not a Number; the Number is narrowed
     * with toInt before the typed invoke runs.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        invoke(arg1 as Composer, (arg2 as Number).toInt())
    }

    /**
     * Variant 6 layout for the ticket card: changedFlags is always 0 here, and the caller's flags
     * go to defaultFlags.
     */
    constructor(
        contentTracker: MutableState<Unit>?,
        scope: ConstraintLayoutScope?,
        action: ToggleAction?,
        ticket: ChargeTicket?,
        flags: Int
    ) {
        variant = 6
        second = contentTracker
        third = scope
        first = action
        fourth = ticket
        defaultFlags = flags
        changedFlags = 0
    }

    /**
     * Takes second before first. Kotlin picks this overload over the next one whenever the fourth
     * argument is statically an E4.e_2, so the same positional call fills the first two slots the
     * other way round.
     */
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        fourth: E4.e_2?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) {
        this.variant = variant
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant chosen by the caller; the values must follow the slot order that variant's branch in
     * invoke reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 7 layout for TitledButton: onClick in first, modifier in second, title in third and
     * subtitle in fourth.
     */
    constructor(
        title: String?,
        subtitle: String?,
        modifier: Modifier?,
        onClick: (() -> Unit)?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        variant = 7
        third = title
        fourth = subtitle
        second = modifier
        first = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Runs exactly one branch per call; the delegating branches set bit 0 of the changed mask,
     * which makes the callee recompose instead of skipping on equal arguments.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                kotlin.jvm.internal.p_2.h(
                    first as () -> Unit,
                    second as Modifier,
                    third as DialogOptions,
                    fourth as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            1 -> {
                MaterialTheme(
                    first as Colors,
                    second as Typography,
                    third as Shapes,
                    fourth as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            2 -> {
                // Popup takes the position provider from second and the dismiss callback from
                // first, the reverse of the slot names.
                Popup(
                    second as PopupPositionProvider,
                    first as () -> Unit,
                    third as PopupProperties,
                    fourth as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            3 -> {
                // Unlike the other delegating branches, the mask reaches r2_2.e with bit 0 set but
                // without passing through updateChangedFlags.
                r2_2.e(
                    first as C4.a_2,
                    third as A4.e_2,
                    second as Modifier,
                    fourth as R4.m_2,
                    composer,
                    changedFlags or 1,
                    defaultFlags
                )
                return
            }
            4 -> {
                // The two lambda casts check only that each slot is a one-argument function; their
                // parameter types are erased and not verified here.
                v_2.x(
                    first as AuthViewModel,
                    second as ScreenOrientation,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            5 -> {
                PhoneModalComposables.PhoneModalContent(
                    first as CallbackModalData,
                    second as G.H1_2,
                    third as PhoneModalState,
                    fourth as MainViewModel,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            6 -> {
                // Nothing changed since the last pass: skip this group.
                if ((changed and 0xb) == 2) {
                    // The mask test alone is not enough: e.g. changed = 6 gives 6 and 0xb = 2 and
                    // may skip, while changed = 3 gives 3 and never skips; the composer must also
                    // report skipping.
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (second as MutableState<Unit>).value = Unit
                val scope = third as ConstraintLayoutScope
                // reset must come before createRefs so the refs below are created from a cleared
                // scope on every pass.
                scope.reset()
                val (imageRef, titleRef, amountRef, numberRef, dateRef) = scope.createRefs()
                val background = painterResource(2131231020, composer)
                // The background keeps the drawable's own proportions; e.g. an intrinsic size of
                // 300 by 100 gives a ratio of 3.0.
                val ratio = background.intrinsicSize.width / background.intrinsicSize.height
                val modifier = Modifier
                Image(
                    background, null,
                    androidx.compose.foundation.layout.d_2.c.aspectRatio(ratio),
                    null, null, 0.0f, null, composer, 56, 120
                )

                val ticket = fourth as ChargeTicket
                // Only the status 2 branch calls a composable (stringResource), so the whole
                // choice sits in a replaceable group that lets that call come and go between
                // passes.
                composer.startReplaceableGroup(-2133126917)
                val ticketUi: TicketWrapper
                // Status 2 wins over the type: the value line becomes a localized string instead
                // of an amount.
                if (ticket.status == 2) {
                    ticketUi = TicketWrapper(
                        2131820894, 2131231028, stringResource(2131820892, composer),
                        PainterResources.join("\u2116 ", ticket.ticketNumber),
                        DateFormats.formatDate(ticket.dateUnix)
                    )
                } else {
                    // Other statuses choose title, icon and suffix by type string; e.g. a
                    // free-spins ticket with amount 25 shows "25 FS" and a pincoins one "25 PNC".
                    val type = ticket.type
                    if (type == "bonus_money") {
                        ticketUi = TicketWrapper(
                            2131820891, 2131231026, "${ticket.amount} \u20b4",
                            PainterResources.join("\u2116 ", ticket.ticketNumber),
                            DateFormats.formatDate(ticket.dateUnix)
                        )
                    } else if (type == "free-spins") {
                        ticketUi = TicketWrapper(
                            2131820893, 2131231076, "${ticket.amount} FS",
                            PainterResources.join("\u2116 ", ticket.ticketNumber),
                            DateFormats.formatDate(ticket.dateUnix)
                        )
                    } else if (type == "pincoins") {
                        ticketUi = TicketWrapper(
                            2131820895, 2131231266, "${ticket.amount} PNC",
                            PainterResources.join("\u2116 ", ticket.ticketNumber),
                            DateFormats.formatDate(ticket.dateUnix)
                        )
                    } else if (type == "real_money") {
                        ticketUi = TicketWrapper(
                            2131820896, 2131231275, "${ticket.amount} \u20b4",
                            PainterResources.join("\u2116 ", ticket.ticketNumber),
                            DateFormats.formatDate(ticket.dateUnix)
                        )
                    } else {
                        // Any other type, including null, falls back to the amount followed by the
                        // ticket's own currency, e.g. amount 10 with currency "EUR" gives "10
                        // EUR".
                        ticketUi = TicketWrapper(
                            2131820898, 2131231230, "${ticket.amount} ${ticket.currency}",
                            PainterResources.join("\u2116 ", ticket.ticketNumber),
                            DateFormats.formatDate(ticket.dateUnix)
                        )
                    }
                }
                composer.endReplaceableGroup()

                val icon = painterResource(ticketUi.iconRes, composer)
                // constrainAs is an extension inside ConstraintLayoutScope, hence with(scope); the
                // icon and number use fixed blocks from ConstraintBlock, while title, amount and
                // date use remembered blocks tied to other refs.
                val iconModifier = with(scope) { modifier.constrainAs(imageRef, ConstraintBlock.imageConstraints) }
                val verticalPadding = 4f
                Image(
                    icon, null,
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.t(
                            iconModifier, 8f, verticalPadding, 0.0f, verticalPadding, 4
                        ),
                        44f
                    ),
                    null, null, 0.0f, null, composer, 56, 120
                )

                val title = stringResource(ticketUi.titleRes, composer)
                composer.startReplaceableGroup(-1232662501)
                // changed must run before rememberedValue: both consume positions in this group,
                // and swapping them would make each read the other's stored value.
                val imageChanged = composer.changed(imageRef)
                val rememberedTitleBlock = composer.rememberedValue()
                val empty = Composer.Empty
                // On the first pass the slot holds Composer.Empty, so a block is built; later it
                // is rebuilt only when imageRef differs from the one last recorded.
                val titleConstraints = (
                    if (imageChanged || rememberedTitleBlock === empty) {
                        ComposeFactories.rememberConstraints(imageRef, 20, composer)
                    } else {
                        rememberedTitleBlock
                    }
                    ) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val titleModifier = with(scope) { modifier.constrainAs(titleRef, titleConstraints) }
                // Title, amount and number share one color resource; only the date reads a
                // different one.
                val titleColor = colorResource(2131100598, composer)
                val typographyLocal = LocalTypography
                Text(
                    title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.titleStyle(composer.consume(typographyLocal) as Typography),
                    composer, 0, 0, 65528
                )

                composer.startReplaceableGroup(-1232662147)
                // Uses or rather than || so both changed calls always run; skipping the second
                // would shift this group's slot reads between passes.
                val refsChanged = composer.changed(imageRef) or composer.changed(titleRef)
                var amountBlock = composer.rememberedValue()
                if (refsChanged || amountBlock === empty) {
                    // The amount block depends on both the icon and title refs and is stored with
                    // updateRememberedValue so the next pass can reuse it.
                    amountBlock = ConstraintLambdas(imageRef, titleRef, 2)
                    composer.updateRememberedValue(amountBlock)
                }
                val amountConstraints = amountBlock as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val amountModifier = with(scope) { modifier.constrainAs(amountRef, amountConstraints) }
                val amountColor = colorResource(2131100598, composer)
                val amountStyle = AppTypography.amountStyle(composer.consume(typographyLocal) as Typography)
                Text(
                    ticketUi.valueText, amountModifier, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, amountStyle, composer, 0, 0, 65528
                )

                val numberModifier = with(scope) { modifier.constrainAs(numberRef, ConstraintBlock.numberConstraints) }
                val numberColor = colorResource(2131100598, composer)
                val numberStyle = AppTypography.numberStyle(composer.consume(typographyLocal) as Typography)
                Text(
                    ticketUi.numberText, numberModifier, numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, numberStyle, composer, 0, 0, 65528
                )

                composer.startReplaceableGroup(-1232661392)
                // The date is laid out against the number ref, so only a change in numberRef
                // rebuilds its cached block.
                val numberChanged = composer.changed(numberRef)
                val rememberedDateBlock = composer.rememberedValue()
                val dateConstraints = (
                    if (numberChanged || rememberedDateBlock === empty) {
                        ComposeFactories.rememberConstraints(numberRef, 21, composer)
                    } else {
                        rememberedDateBlock
                    }
                    ) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val dateModifier = with(scope) { modifier.constrainAs(dateRef, dateConstraints) }
                val dateColor = colorResource(2131100601, composer)
                val dateStyle = AppTypography.dateStyle(composer.consume(typographyLocal) as Typography)
                Text(
                    ticketUi.dateText, dateModifier, dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, dateStyle, composer, 0, 0, 65528
                )
                return
            }
            7 -> {
                // Slots come back in the layout set by the variant 7 constructor: title, subtitle,
                // modifier, onClick.
                ParamSanitizer.TitledButton(
                    third as String,
                    fourth as String,
                    second as Modifier,
                    first as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
            else -> {
                // Every variant outside 0 to 7 lands here, so a mistyped variant number shows up
                // as a cast failure on these slots.
                ParamSanitizer.TournamentCard(
                    second as Modifier,
                    first as Tournament,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
                return
            }
        }
    }
}
