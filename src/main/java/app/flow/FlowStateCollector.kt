/*
 * Routes each value from a collected flow to one of nine behaviours chosen by discriminator; state
 * and lambdas are untyped slots that each branch casts to the types it needs. Mode 0 sets or
 * animates a point holder, mode 1 tracks interaction events and fades a ripple state layer, modes
 * 2 and 3 drive paging, modes 4 to 6 relay values downstream, mode 7 starts sharing once items
 * exist, and any other value performs navigation. If the discriminator is paired with the wrong
 * state or lambdas, the first emit fails with a ClassCastException.
 */
package app.flow

import android.app.Activity
import androidx.compose.material.ripple.RippleAlpha
import android.util.Log
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import app.navigation.NavigationBase
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.LinearEasing
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class FlowStateCollector(
    val discriminator: Int,
    val state: Any?,
    val lambdas: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (discriminator) {
            0 -> {
                // Mode 0: state is the holder and lambdas is the scope used to launch animations.
                val packedOut = value as PackedPoint
                val holder = state as MutableValueHolder
                val current = holder.value as PackedPoint
                // The point animates only when both points are specified and their y values
                // differ. A change of x alone, or an unspecified point on either side, is applied
                // at once with set. The launched animation runs on its own, so emit returns
                // without waiting for it.
                if (isPointSpecified(current) && isPointSpecified(packedOut) && current.y != packedOut.y) {
                    (lambdas as CoroutineScope).launch { holder.animateTo(packedOut) }
                } else {
                    holder.set(packedOut)
                }
            }
            1 -> {
                val event = value as UiEvent
                val store = state as ItemStateStore
                // Added items get the scope so the store can run work for them, while removal and
                // update both drop the item by its id.
                when (event) {
                    is ItemAddedEvent -> store.add(event, lambdas as CoroutineScope)
                    is ItemRemovedEvent -> store.remove(event.itemId)
                    is ItemUpdatedEvent -> store.remove(event.itemId)
                    else -> {
                        // Each start event is added to interactions, and each end or cancel event
                        // removes the start event it carries.
                        val scope = lambdas as CoroutineScope
                        val layer = store.stateLayer
                        val isHoverStart = event is HoverStartEvent
                        if (isHoverStart) {
                            layer.interactions.add(event)
                        } else if (event is HoverEndEvent) {
                            layer.interactions.remove(event.start)
                        } else if (event is FocusGainedEvent) {
                            layer.interactions.add(event)
                        } else if (event is FocusLostEvent) {
                            layer.interactions.remove(event.gained)
                        } else if (event is DragStartEvent) {
                            layer.interactions.add(event)
                        } else if (event is DragStopEvent) {
                            layer.interactions.remove(event.start)
                        } else if (event is DragCancelEvent) {
                            layer.interactions.remove(event.start)
                        } else {
                            // Events of any other type leave the layer untouched and skip the
                            // animation check.
                            return
                        }
                        // The last entry in interactions decides the layer, and an animation
                        // starts only when that entry changes.
                        val newest = layer.interactions.lastOrNull()
                        if (layer.currentInteraction != newest) {
                            // A non-null newest means an interaction is still active, so the layer
                            // fades in; null means the list is empty and the layer fades out.
                            if (newest != null) {
                                // The alpha follows the incoming event, the animation spec follows the newest interaction
                                val targetAlpha = if (isHoverStart) {
                                    (layer.alphaState.value as RippleAlpha).hoveredAlpha
                                } else if (event is FocusGainedEvent) {
                                    (layer.alphaState.value as RippleAlpha).focusedAlpha
                                } else if (event is DragStartEvent) {
                                    (layer.alphaState.value as RippleAlpha).draggedAlpha
                                } else {
                                    // An end event lands here when an older interaction becomes
                                    // newest again. For example, hover start, then focus gained,
                                    // then focus lost leaves hover newest, yet the target alpha is
                                    // 0.
                                    0f
                                }
                                // Hover keeps the default spec, while focus and drag share the
                                // same tween spec.
                                var spec = DefaultStateLayerSpec
                                if (newest !is HoverStartEvent) {
                                    if (newest is FocusGainedEvent) {
                                        spec = TweenAnimationSpec(45, LinearEasing, 2)
                                    } else if (newest is DragStartEvent) {
                                        spec = TweenAnimationSpec(45, LinearEasing, 2)
                                    }
                                }
                                // Launched so that the fade runs in the scope without holding up
                                // collection of the next event.
                                scope.launch { layer.fadeIn(targetAlpha, spec) }
                            } else {
                                // On fade-out the spec depends on the interaction that just ended:
                                // only a drag selects the other tween, and hover and focus keep
                                // the default.
                                val previous = layer.currentInteraction
                                var spec = DefaultStateLayerSpec
                                if (previous !is HoverStartEvent && previous !is FocusGainedEvent && previous is DragStartEvent) {
                                    spec = TweenAnimationSpec(150, LinearEasing, 2)
                                }
                                scope.launch { layer.fadeOut(spec) }
                            }
                            // Recorded after the launch so that the next event is compared against
                            // the interaction now shown.
                            layer.currentInteraction = newest
                        }
                    }
                }
            }
            // Mode 2 passes each LoadEvent, together with the fetch settings held in lambdas, to
            // the PageLoader in state.
            2 -> {
                val pair = value as LoadEvent
                (state as PageLoader).load(lambdas as PageFetchSettings, pair)
            }
            3 -> {
                val loadStateEvent = value as PageEvent
                // Logs only when a paging logger is installed and verbose logging is enabled for
                // the Paging tag.
                if (PagingLoggerHolder.logger != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    PagingLog.log(Log.VERBOSE, "Collected $loadStateEvent")
                }
                val ctxHolder = state as PageEventHandler
                val delegate = lambdas as PageEventListener
                // The listener runs in the handler's context, and emit suspends until onEvent
                // returns, so events reach it one at a time and in order.
                withContext(ctxHolder.context) {
                    delegate.onEvent(loadStateEvent)
                }
                Unit
            }
            4 -> {
                // Mode 4 waits for readySignal, then forwards the first element of the list, or
                // null when the list is empty.
                val appearedHolder = state as FlowCollector<Any?>
                val constructor = lambdas as RetainedStateHolderHandle<Any?>
                val list = value as List<Any?>
                // The first element is emitted on every exit path. After a cancellation, emit
                // returns normally; after any other failure, the exception is rethrown once the
                // element has been emitted.
                try {
                    constructor.readySignal.await()
                } catch (e: CancellationException) {
                    appearedHolder.emit(list.firstOrNull())
                    return
                } catch (e: Throwable) {
                    appearedHolder.emit(list.firstOrNull())
                    throw e
                }
                appearedHolder.emit(list.firstOrNull())
                Unit
            }
            5 -> {
                // Mode 5 calls the mapper only for its effect, then forwards the original value
                // rather than the mapper's result.
                val coll = state as FlowCollector<Any?>
                val mapper = lambdas as suspend (Any?) -> Any?
                mapper(value)
                coll.emit(value)
            }
            6 -> {
                // Mode 6 pairs each value with a running index kept in the IntRef, counting from
                // its current element: 0, 1, 2 and so on from zero.
                val cnt = lambdas as Ref.IntRef
                // Post-increment yields the old value. Once the counter wraps past Int.MAX_VALUE
                // the index is negative, and an exception is thrown instead of emitting.
                val tag = cnt.element++
                if (tag < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (state as FlowCollector<Any?>).emit(IndexedValue(tag, value))
            }
            7 -> emitStart((value as Number).toInt())
            else -> {
                // Any other discriminator treats the value as a navigation event, with state
                // holding an Activity or null and lambdas holding the NavController.
                val event = value as NavigationBase
                val activity = state as Activity?
                val finishing = activity?.isFinishing ?: false
                // Nothing navigates while the activity is finishing; a null activity counts as not
                // finishing.
                if (finishing) return

                when (event) {
                    is NavigateBack -> {
                        DebugLog.log()
                        val ctrl = lambdas as NavController
                        // Each result pair is stored in the saved state of the current top entry,
                        // and nothing is stored when there is no current entry.
                        for ((key, argument) in event.paramsAsResult) {
                            ctrl.currentBackStackEntry?.savedStateHandle?.set(key, argument)
                        }
                        val route = event.route
                        // With a route, the stack is popped back to that route; without one, a
                        // single popBackStack is done.
                        if (route != null) {
                            val backStack = ctrl.currentBackStack.value
                            if (!backStack.isEmpty()) {
                                val popOperations = ArrayList<Any?>()
                                // Walks the stack from the top down, collecting navigators for the
                                // entries to pop and stopping at the first entry that matches.
                                val iterator = backStack.listIterator(backStack.size)
                                val inclusive = event.inclusive
                                var target: NavBackStackEntry? = null
                                while (iterator.hasPrevious()) {
                                    val entry = iterator.previous()
                                    val destination = entry.destination
                                    val entryArguments = entry.arguments
                                    // An entry matches on its exact route, or on a route match whose arguments it all carries
                                    val matches = run {
                                        if (destination.route == route) return@run true
                                        val match = destination.matchRoute(route)
                                        if (match == null || destination != match.destination) return@run false
                                        if (entryArguments == null) return@run false
                                        val matchingArgs = match.matchingArgs ?: return@run false
                                        for (key in matchingArgs.keySet()) {
                                            if (!entryArguments.containsKey(key)) return@run false
                                            inspectArgument(match.destination.arguments.toMap()[key])
                                        }
                                        true
                                    }
                                    // Entries above the match are always collected, and the match
                                    // itself is collected only when inclusive. For a stack A, B, C
                                    // and route B, C is collected, and B is collected as well when
                                    // inclusive.
                                    if (inclusive || !matches) {
                                        popOperations.add(
                                            ctrl.navigatorProvider.getNavigator(entry.destination.navigatorName)
                                        )
                                    }
                                    if (matches) {
                                        target = entry
                                        break
                                    }
                                }
                                val targetDestination = target?.destination
                                // When no entry matches, nothing is popped and only a log line is
                                // written. Destination listeners are notified only when executePop
                                // reports a change.
                                if (targetDestination == null) {
                                    Log.i(
                                        "NavController",
                                        "Ignoring popBackStack to route " + route +
                                            " as it was not found on the current back stack"
                                    )
                                } else if (ctrl.executePop(popOperations, targetDestination, inclusive, false)) {
                                    ctrl.dispatchDestinationChanged()
                                }
                            }
                        } else {
                            ctrl.popBackStack()
                        }
                    }
                    is NavigateTo -> {
                        DebugLog.log()
                        val nav = lambdas as NavController
                        // Pops up to popUpToRoute first, removing it too when inclusive, and with
                        // isSingleTop no second copy of the top destination is pushed.
                        nav.navigate(event.route) {
                            popUpTo(event.popUpToRoute) { inclusive = event.inclusive }
                            launchSingleTop = event.isSingleTop
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits SharingCommand.START at most once per BooleanRef. A count of zero or less, or a flag
     * that is already set, returns without emitting, and the flag is set before the emit.
     */
    suspend fun emitStart(itemCount: Int) {
        if (itemCount <= 0) return
        val started = state as Ref.BooleanRef
        if (started.element) return
        started.element = true
        val emitter = lambdas as FlowCollector<SharingCommand>
        emitter.emit(SharingCommand.START)
    }
}
