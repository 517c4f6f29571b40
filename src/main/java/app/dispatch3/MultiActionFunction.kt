package app.dispatch3

import app.collections.IdentitySet
import app.geometry.PackedPoint
import app.log.Logger
import app.log.LoggerHolder
import app.result.ActivityResult
import app.scroll.ScrollDelta
import app.scroll.Scroller
import app.state.MutableState
import app.state.ObserverUpdate
import app.state.ScopeUpdate
import app.state.StateObject
import app.state.Updater
import app.ui.content.Orientation
import app.ui.content.ScrollController
import app.ui.content.ScrollTarget

/**
 * Single-argument function whose behaviour is chosen by [kind]; [number], [owner] and [target]
 * are the values it captured.
 */
class MultiActionFunction(
    val owner: Any?,
    val number: Int,
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /** Digit-filter function: [number] is the maximum input length. */
    constructor(number: Int, state: MutableState<String>, callback: (String) -> Unit) : this(callback, number, state, 4)

    /**
     * Kinds 0 to 3 pick fixed actions; every other value, including the 4 from the secondary
     * constructor, filters digits.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> placeContent(p1)
        1 -> performScroll(p1)
        2 -> removeStaleObservations(p1)
        3 -> handleSmsResult(p1)
        else -> filterDigits(p1)
    }

    /**
     * Places the content shifted by the clamped scroll position, along the vertical or
     * horizontal axis and reversed when needed.
     */
    private fun placeContent(p1: Any?): Any? {
        val scroller = p1 as Scroller
        val params = owner as ScrollParams
        // Example: number 100, offset 30 gives 30, then delta0 -70 at end or -30 otherwise.
        val atBound = params.scrollState.offset.intValue().coerceIn(0, number)
        val delta0 = if (params.atEnd) atBound - number else -atBound
        val atStart = params.atStart
        // Only one of the two offsets gets delta0, chosen by atStart; the other stays 0.
        val delta1 = if (atStart) 0 else delta0
        val delta2 = if (!atStart) 0 else delta0
        Scroller.applyOffsets(scroller, target as ScrollDelta, delta1, delta2)
        return Unit
    }

    /**
     * Lets the nested-scroll parent consume first, scrolls the rest along the controller's
     * axis, then offers what is left to the parent again. Returns the total consumed delta.
     */
    private fun performScroll(p1: Any?): Any? {
        val available = p1 as PackedPoint
        val controller = owner as ScrollController
        val preParent = controller.nestedDispatcher.parent()
        val consumedByPreScroll = if (preParent != null) {
            preParent.onPreScroll(available, number)
        } else {
            PackedPoint.Zero
        }
        // The parent consumes first; only the remainder reaches this controller.
        val afterPreScroll = available - consumedByPreScroll
        var singleAxis = if (controller.orientation == Orientation.Horizontal) {
            afterPreScroll.copy(y = 0f)
        } else {
            afterPreScroll.copy(x = 0f)
        }
        // Negated before scrolling and again after, so the returned consumption is in the caller's
        // direction.
        if (controller.reverseDirection) {
            singleAxis = singleAxis * -1f
        }
        val axisDelta = if (controller.orientation == Orientation.Horizontal) singleAxis.x else singleAxis.y
        var consumedBySelf = controller.toPoint((target as ScrollTarget).scrollBy(axisDelta))
        if (controller.reverseDirection) {
            consumedBySelf = consumedBySelf * -1f
        }
        val afterSelfScroll = afterPreScroll - consumedBySelf
        // The parent is looked up again after the own scroll rather than reused.
        val postParent = controller.nestedDispatcher.parent()
        val consumedByPostScroll = if (postParent != null) {
            postParent.onPostScroll(consumedBySelf, afterSelfScroll, number)
        } else {
            PackedPoint.Zero
        }
        return consumedByPreScroll + consumedBySelf + consumedByPostScroll
    }

    /**
     * For the scope's current token, drops every tracked instance recorded with another
     * token, together with its observations and dependency entries.
     */
    private fun removeStaleObservations(p1: Any?): Any? {
        val increment = p1 as ObserverUpdate
        val update = owner as ScopeUpdate
        if (update.id == number) {
            val records = target as IdentitySet
            if (records == update.set && increment is Updater) {
                val metadata = records.metadata
                val size = metadata.size - 2
                if (size >= 0) {
                    var index = 0
                    // Each metadata word covers a group of 8 slots; a byte below 0x80 marks a full slot.
                    while (true) {
                        var groupMask = metadata[index]
                        // A group is skipped without scanning when its metadata word holds no full
                        // slot.
                        val empty = ((groupMask.inv() shl 7) and groupMask and -0x7f7f7f7f7f7f7f80L)

                        if (empty != -9187201950435737472L) {
                            // Yields 8 for every group before the last visited one and 7 for it:
                            // with size 3, index 0 to 2 give 8, index 3 gives 7.
                            val groupSize = 8 - ((index - size).inv() ushr 31)
                            for (i in 0 until groupSize) {
                                // A byte of 128 or more is a slot that is not full; shifting keeps
                                // the next slot's byte in the low 8 bits.
                                if ((groupMask and 255L) >= 128L) {
                                    groupMask = groupMask shr 8
                                    continue
                                }

                                val base = index shl 3
                                val src = base + i
                                val stateobject = records.keys[src]
                                val indx = records.scopes[src]
                                // True when the slot's recorded token differs from [number], so
                                // only entries from other tokens are dropped.
                                val contains = indx != number

                                if (contains) {
                                    increment.registry.record(stateobject, update)

                                    val it = stateobject as? StateObject

                                    if (it != null) {
                                        val registry = increment.registry

                                        // A removed state object that the registry no longer
                                        // observes is queued in pending.
                                        if (!registry.observed.contains(it)) {
                                            increment.pending.add(it)
                                        }

                                        val bucket = update.bucket

                                        if (bucket != null) {
                                            bucket.remove(it)

                                            if (bucket.size == 0) {
                                                update.bucket = null
                                            }
                                        }
                                    }

                                    records.removeAt(src)
                                }

                                groupMask = groupMask shr 8
                            }

                            // A group shorter than 8 is the last one, so the scan ends there.
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (index == size) {
                            break
                        }

                        index++
                    }
                }

                // An emptied set is detached from the update rather than kept empty.
                if (records.size == 0) {
                    update.set = null
                }
            }
        }

        return Unit
    }

    /**
     * On a successful SMS retriever result, extracts a code of [number] digits from the
     * message and passes message and code to the captured callback. Always bumps the
     * captured counter state.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleSmsResult(p1: Any?): Any? {
        val result = p1 as ActivityResult

        // A result code of -1 is the platform's success code; anything else only logs.
        if (result.resultCode == -1 && result.data != null) {
            val smsMessage = result.data!!.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")

            if (smsMessage != null) {
                val callback = owner as (String, String) -> Unit
                val log0 = LoggerHolder.logger
                "Sms received: ".plus(smsMessage)
                log0.javaClass
                Logger.log()

                val start = "(\\d{"
                val end = "})"
                // With number 6 this matches the first run of six digits, which may sit inside a
                // longer digit run.
                val code = Regex(start.plus(number).plus(end)).find(smsMessage)?.value ?: ""
                "Verification code parsed: ".plus(code)
                Logger.log()
                callback(smsMessage, code)
            }
        } else {
            val log2 = LoggerHolder.logger
            log2.javaClass
            Logger.log()
        }

        // Bumped on every result, including failures and missing messages.
        val state = target as MutableState<Int>
        state.value++

        return Unit
    }

    /**
     * Accepts input of at most [number] characters, keeps only its digits in the captured
     * state and passes the stored value to the captured callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun filterDigits(p1: Any?): Any? {
        val eventValue = p1 as String
        // The length limit applies to the raw input before filtering: with number 6, "12-34" is
        // accepted and stores "1234". Longer input leaves the state unchanged and skips the
        // callback.
        if (eventValue.length <= number) {
            val state = target as MutableState<String>
            state.value = eventValue.filter { it.isDigit() }
            (owner as ((String) -> Unit)).invoke(state.value)
        }
        return Unit
    }
}
