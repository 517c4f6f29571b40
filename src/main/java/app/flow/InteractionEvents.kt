// Bridge: the shrunk build's names for Compose foundation's Interaction types, with the members that name the interaction they end.
package app.flow

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Every alias here is an Interaction subtype, so one collector can sort them all by type with a
 * when over UiEvent.
 */
typealias UiEvent = Interaction
typealias ItemAddedEvent = PressInteraction.Press
/**
 * A release or a cancel (next line) carries the Press it ends, read through itemId below, so a
 * handler can match it to the ItemAddedEvent it started with.
 */
typealias ItemRemovedEvent = PressInteraction.Release
typealias ItemUpdatedEvent = PressInteraction.Cancel
typealias HoverStartEvent = HoverInteraction.Enter
/**
 * Exit ends an Enter and Unfocus ends a Focus; start and gained below return the interaction that
 * was ended.
 */
typealias HoverEndEvent = HoverInteraction.Exit
typealias FocusGainedEvent = FocusInteraction.Focus
typealias FocusLostEvent = FocusInteraction.Unfocus
typealias DragStartEvent = DragInteraction.Start
/**
 * Stop and Cancel each carry their Start in the library's own start property, so no extension is
 * added for them.
 */
typealias DragStopEvent = DragInteraction.Stop
typealias DragCancelEvent = DragInteraction.Cancel

/** PressInteraction.Release.press */
val PressInteraction.Release.itemId: PressInteraction.Press get() = press

/** PressInteraction.Cancel.press */
val PressInteraction.Cancel.itemId: PressInteraction.Press get() = press

/** HoverInteraction.Exit.enter */
val HoverInteraction.Exit.start: HoverInteraction.Enter get() = enter

/** FocusInteraction.Unfocus.focus */
val FocusInteraction.Unfocus.gained: FocusInteraction.Focus get() = focus
