/*
 * Runs one of many small callbacks, picked by the integer id given at construction, using three
 * captured values that are cast to whatever that id expects. The one-argument invoke switches on
 * id and either handles the case inline or casts its argument and forwards it to one of four typed
 * overloads: disposable-effect setup, drawing, failure handling, and placement during layout. Each
 * overload switches on id again. Its else branch takes every id that reaches it without being
 * named, so an id has to be routed to the overload written for it. Nothing is stored beyond the
 * fields set at construction, and every change of state goes to the captured objects or the
 * argument.
 */
package app.dispatch2

import actors.Actor

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import animated.EffectOwner

import animation.EffectTarget
import animation.EnterAnim
import animation.EnterExitState
import animation.ExitAnim
import animation.RecoveryScreenKtHolder

import arrangement.OffsetNode
import arrangement.OffsetPxNode
import arrangement.Orientation
import arrangement.PaddingNode
import arrangement.PaddingValuesNode
import arrangement.RowColumnParentData
import arrangement.RowColumnPolicy
import arrangement.RowColumnResult

import channels.BufferedChannel
import channels.Channel
import channels.ChannelSymbols
import channels.Failure

import common.UnexpectedBranchException

import compat.ReceiverCompat

import coroutines.CoroutineLaunchers
import coroutines.CoroutineScope
import coroutines.Job

import dragdrop.DragNode
import dragdrop.DragTarget
import dragdrop.DropEvent

import drawing.DrawScope
import drawing.DrawStyles

import effects.FlowKt

import app.dispatch.LogUtils

import events.ScreenEvent
import events.ScreenEventA
import events.ScreenEventB
import events.ScreenEventC
import events.ScreenEventD

import geometry.Offset

import graphics.CanvasUtils
import graphics.Color
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.LayerScopeImpl
import graphics.Shadow
import graphics.TransformOrigin

import input.CommitText
import input.EditProcessor
import input.ImeAction
import input.InputSession
import input.OffsetMapping
import input.TextFieldValue

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import layout.LayoutScope
import layout.MeasureScope
import layout.Measurable
import layout.Placeable

import lazy.ItemProvider
import lazy.LazyState
import lazy.ScrollToIndex

import lists.ListUtils

import menu.DismissAction
import menu.MenuState
import menu.MenuValue

import navigation.NavBackStackEntry
import navigation.NavControllerImpl
import navigation.NavDestination

import node.NodeUtils
import node.TraversableNode
import node.TraversalAction

import nodes.Node

import observers.StateObserver

import overflow.OverflowUtils

import platform.DragDropManager
import platform.OwnerView

import profile.LoadStatus
import profile.ProfileLoader

import routes.ScreenRoute
import routes.TransitionScope

import runtime.ComposeModifier
import runtime.ComposeRuntime
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import runtime.MutableState

import saveable.CacheEntry
import app.collections.ResultList

import screen.Builder
import screen.ResultListReceiver

import scroll.Decay
import scroll.ScrollState

import selection.SelectionEditor

import semantics.SemanticsActions
import semantics.SemanticsKeys
import semantics.SemanticsScope

import sizing.PreDrawListener
import sizing.ViewSizer

import style.TextDecoration
import style.UnspecifiedStyle

import text.MapBuilder
import text.MultiParagraph

import textfield.FieldHelpers
import textfield.KeyActions
import textfield.KeyCommand
import textfield.KeyHandler
import textfield.PathFiller
import ui.textfield.VisibilityState

import unit.IntOffset
import unit.LayoutDirection

import viewinterop.ViewHolder
import navigation.arguments

/**
 * A one-argument function whose body is picked by [id]; each id stands for a separate lambda
 * and [first], [second] and [third] are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val id: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Routing by id works like this. Ids 0, 1, 16 and 17, and any id not listed, go to the
     * DisposableEffectScope overload. Ids 5 to 9 go to the MeasureScope overload, 12 and 20 to the
     * DrawScope overload, and 21, 25, 27 and 28 to the Throwable overload. The rest are handled
     * inline. Most branches return Unit. Id 10 and id 18 return true, 19 returns a traversal
     * action, and 3, 22, 23 and 26 return a computed value. An argument that does not match its id
     * fails at the first cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return invoke(p1 as DisposableEffectScope)
            }
            1 -> {
                return invoke(p1 as DisposableEffectScope)
            }
            2 -> {
                // Applies an optional animated alpha, scale and transform origin to a graphics
                // layer. A null state in first, second or third leaves the neutral value for that
                // property: alpha 1, scale 1 on both axes, or the centre origin.
                val layer = p1 as LayerScope
                val alphaState = first as ComposeModifier<*>?
                val alpha: Float = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val scope = layer as LayerScopeImpl
                scope.setAlpha(alpha)
                val scaleState = second as ComposeModifier<*>?
                scope.setScaleX(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                scope.setScaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = third as ComposeModifier<*>?
                scope.setTransformOrigin(
                    if (originState != null) (originState.value as TransformOrigin).packedValue else TransformOrigin.CENTER,
                )
                return Unit
            }
            3 -> {
                // Picks the transform origin for a scale enter/exit animation from the visibility
                // phase. Visible uses the origin captured in first. Before entering, the enter
                // scale's origin wins and the exit scale's origin is the fallback. After exiting,
                // that order is reversed. If none applies, the result is the centre origin.
                val state = p1 as EnterExitState
                var origin: TransformOrigin? = null
                when (state) {
                    EnterExitState.Visible -> {
                        // first may be null, in which case the centre default below is used.
                        origin = first as TransformOrigin?
                    }
                    EnterExitState.PreEnter -> {
                        val enterScale = (second as EnterAnim).data.scale
                        if (enterScale != null) {
                            origin = TransformOrigin(enterScale.origin)
                        } else {
                            val exitScale = (third as ExitAnim).data.scale
                            if (exitScale != null) {
                                origin = TransformOrigin(exitScale.origin)
                            }
                        }
                    }
                    EnterExitState.PostExit -> {
                        val exitScale = (third as ExitAnim).data.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.origin)
                        } else {
                            val enterScale = (second as EnterAnim).data.scale
                            if (enterScale != null) {
                                origin = TransformOrigin(enterScale.origin)
                            }
                        }
                    }
                    else -> {
                        // Only the three phases above are expected, and any other value is
                        // reported as an unexpected branch.
                        throw UnexpectedBranchException(0)
                    }
                }
                val packed: Long = if (origin != null) origin.packedValue else TransformOrigin.CENTER
                return TransformOrigin(packed)
            }
            4 -> {
                // Feeds one scroll delta to the decay scroller and cancels the surrounding job
                // when less than all of it was consumed.
                val delta: Float = (p1 as Number).toFloat()
                var sign: Float = 1.0f
                // The sign is -1 unless the scroll state is reversed. It is applied both to the
                // delta passed in and to the amount returned, so consumed comes back in the
                // delta's own direction.
                if (!(first as ScrollState).isReverse) {
                    sign = -1.0f
                }
                val valueTrue: Float = sign * delta
                val consumed: Float = (second as Decay).scrollBy(valueTrue) * sign
                // Worked case: delta is 10, the state is not reversed, and scrollBy(-10) returns
                // -6, so consumed is 6. Because 6 is less than 10, the job is cancelled with a
                // message naming both values. A fully consumed delta leaves the job running, and
                // negative deltas are compared by absolute value the same way.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (third as Job).cancel(
                        CoroutineLaunchers.cancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null,
                        ),
                    )
                }
                return Unit
            }
            5 -> {
                invoke(p1 as MeasureScope)
                return Unit
            }
            6 -> {
                invoke(p1 as MeasureScope)
                return Unit
            }
            7 -> {
                invoke(p1 as MeasureScope)
                return Unit
            }
            8 -> {
                invoke(p1 as MeasureScope)
                return Unit
            }
            9 -> {
                invoke(p1 as MeasureScope)
                return Unit
            }
            10 -> {
                // Checks the index against the item count of a freshly obtained provider, then
                // launches the scroll in the captured coroutine scope and returns true at once.
                // The scroll itself runs later in that scope.
                val index: Int = (p1 as Number).toInt()
                val provider = (first as Function0<*>).invoke() as ItemProvider
                // The accepted range is 0 to itemCount minus 1. With 5 items, index 5 or index -1
                // throws, and the message ends in "[0, 5)".
                if (index < 0 || index >= provider.itemCount()) {
                    val message: String = FieldHelpers.builderOf("Can't scroll to index ", index, ", it is out of bounds [0, ")
                        .append(provider.itemCount())
                        .append(')')
                        .toString()
                    throw IllegalArgumentException(message)
                }
                CoroutineLaunchers.launch(second as CoroutineScope, null, null, ScrollToIndex(third as LazyState, index, null), 3)
                return true
            }
            11 -> {
                // Stores the whole field value in second and its plain text in third. The callback
                // in first is called only when the text differs from what third held before.
                val value = p1 as TextFieldValue
                (second as MutableState<Any?>).value = value
                val textState = third as MutableState<Any?>
                // The comparison is made before third is overwritten. A change that only moves the
                // selection keeps the text equal, so first is not called.
                val changed: Boolean = textState.value as String? != value.annotatedString.text
                val annotated = value.annotatedString
                textState.value = annotated.text
                if (changed) {
                    (first as Function1<Any?, Any?>).invoke(annotated.text)
                }
                return Unit
            }
            12 -> {
                invoke(p1 as DrawScope)
                return Unit
            }
            13 -> {
                // Applies a batch of edit commands through the processor and pushes the result to
                // the current input session if one exists. It then reports the new value through
                // the callback in second, in that order.
                val commands = p1 as List<Nothing>
                val processor = first as EditProcessor
                val onValueChange = second as Function1<Any?, Any?>
                // The session is read from a shared reference at call time, so it can be set or
                // cleared between calls. When it is null, only the callback hears about the new
                // value.
                val session = (third as Ref.ObjectRef<*>).element as InputSession?
                val newValue = processor.process(commands)
                if (session != null) {
                    session.update(null, newValue)
                }
                onValueChange.invoke(newValue)
                return Unit
            }
            14 -> {
                // Carries out one key command, taken from first, on the selection editor. second
                // is the key handler, which supplies clipboard actions, command application, the
                // single-line flag, the IME action and undo. third is a flag that only the TAB
                // case writes.
                val editor = p1 as SelectionEditor
                // Selecting commands finish by extending the selection.
                var finish = false
                when (first as KeyCommand) {
                    KeyCommand.COPY -> {
                        (second as KeyHandler).selectionManager.copy(false)
                    }
                    KeyCommand.PASTE -> {
                        (second as KeyHandler).selectionManager.paste()
                    }
                    KeyCommand.CUT -> {
                        (second as KeyHandler).selectionManager.cut()
                    }
                    KeyCommand.LEFT_CHAR -> {
                        // Resets cachedX and, when the text is non-empty, moves left. A collapsed
                        // caret moves one step through collapseLeft. A range collapses to its left
                        // edge, which is the minimum offset in left-to-right text and the maximum
                        // in right-to-left text. For a selection 2..5, that gives 2 in LTR and 5
                        // in RTL.
                        val collapseLeft = KeyActions.collapseLeft
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (MapBuilder.isCollapsed(editor.selection)) {
                                collapseLeft.invoke(editor)
                            } else {
                                val offset: Int
                                if (editor.isLtr()) {
                                    offset = MapBuilder.min(editor.selection)
                                } else {
                                    offset = MapBuilder.max(editor.selection)
                                }
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.RIGHT_CHAR -> {
                        // Works like LEFT_CHAR in the other direction. A range collapses to its
                        // right edge, which is the maximum offset in left-to-right text and the
                        // minimum in right-to-left text.
                        val collapseRight = KeyActions.collapseRight
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (MapBuilder.isCollapsed(editor.selection)) {
                                collapseRight.invoke(editor)
                            } else {
                                val offset: Int
                                if (editor.isLtr()) {
                                    offset = MapBuilder.max(editor.selection)
                                } else {
                                    offset = MapBuilder.min(editor.selection)
                                }
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.LEFT_WORD -> {
                        // Word moves follow the visual direction, so left means the previous word
                        // in LTR text and the next word in RTL text. When the editor returns a
                        // null word offset, the selection is left unchanged.
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.prevWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    KeyCommand.RIGHT_WORD -> {
                        // Works like LEFT_WORD in the other direction, taking the next word in LTR
                        // text and the previous word in RTL text.
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.prevWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    KeyCommand.PREV_PARAGRAPH -> {
                        // Paragraph, line start and line end moves are left entirely to the
                        // editor, with no empty-text check here.
                        editor.moveToPrevParagraph()
                    }
                    KeyCommand.NEXT_PARAGRAPH -> {
                        editor.moveToNextParagraph()
                    }
                    KeyCommand.UP -> {
                        // Vertical moves need a layout, so with empty text or no layout yet the
                        // command does nothing. lineOffsetBy gets -1 for one line up and 1 for one
                        // line down, and the caret is set collapsed at the result.
                        if (editor.annotatedString.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffsetBy(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.DOWN -> {
                        if (editor.annotatedString.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffsetBy(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.PAGE_UP -> {
                        // Page moves work the same way through the layout holder, with -1 for a
                        // page up and 1 for a page down.
                        if (editor.annotatedString.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffsetBy(holder, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.PAGE_DOWN -> {
                        if (editor.annotatedString.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffsetBy(holder, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                    }
                    KeyCommand.LINE_START -> {
                        editor.moveToLineStart()
                    }
                    KeyCommand.LINE_END -> {
                        editor.moveToLineEnd()
                    }
                    KeyCommand.LINE_LEFT -> {
                        // LINE_LEFT and LINE_RIGHT map visual sides onto line start and line end.
                        // In RTL text the left side is the line end.
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                    }
                    KeyCommand.LINE_RIGHT -> {
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                    }
                    KeyCommand.HOME -> {
                        // HOME and END collapse the caret to 0 or to the text length. With 11
                        // characters, END places it at 11. Empty text leaves the selection
                        // untouched.
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                    }
                    KeyCommand.END -> {
                        editor.cachedX.value = null
                        val annotated = editor.annotatedString
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            editor.setSelection(length, length)
                        }
                    }
                    KeyCommand.DELETE_PREV_CHAR -> {
                        // Each delete asks the editor for the commands that perform it and applies
                        // them through the handler. A null result means no edit is applied.
                        val commands = editor.deleteCommands(KeyActions.deletePrevChar)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = editor.deleteCommands(KeyActions.deleteNextChar)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = editor.deleteCommands(KeyActions.deletePrevWord)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = editor.deleteCommands(KeyActions.deleteNextWord)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = editor.deleteCommands(KeyActions.deleteFromLineStart)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.DELETE_TO_LINE_END -> {
                        val commands = editor.deleteCommands(KeyActions.deleteToLineEnd)
                        if (commands != null) {
                            (second as KeyHandler).applyCommands(commands)
                        }
                    }
                    KeyCommand.NEW_LINE -> {
                        val handler = second as KeyHandler
                        // In a multi-line field, Enter commits a newline through the handler. In a
                        // single-line field it triggers the handler's configured IME action
                        // instead.
                        if (!handler.singleLine) {
                            val commit = CommitText("\n", 1)
                            handler.applyCommands(ListUtils.listOf(commit))
                        } else {
                            handler.state.onImeAction.invoke(ImeAction(handler.imeAction))
                        }
                    }
                    KeyCommand.TAB -> {
                        val handler = second as KeyHandler
                        // Tab is inserted only in multi-line fields. In a single-line field the
                        // shared flag in third is set to false, and this is the only place that
                        // writes it.
                        if (!handler.singleLine) {
                            val commit = CommitText("\t", 1)
                            handler.applyCommands(ListUtils.listOf(commit))
                        } else {
                            (third as Ref.BooleanRef).element = false
                        }
                    }
                    KeyCommand.SELECT_ALL -> {
                        // Selects the whole text from 0 to its length. Empty text keeps the
                        // current selection.
                        editor.cachedX.value = null
                        val annotated = editor.annotatedString
                        if (annotated.text.length > 0) {
                            editor.setSelection(0, annotated.text.length)
                        }
                    }
                    // Character selection takes the low 32 bits of the packed selection as the
                    // point to step from. It uses the previous character offset in LTR text and
                    // the next in RTL text. A result of -1 leaves the selection unchanged. For
                    // example, a packed selection whose low half holds 7 steps from 7. The new
                    // offset is set as a collapsed caret, and finishSelection runs afterwards
                    // because finish is set.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val text = editor.annotatedString.text
                                    val selection = editor.selection
                                    val offset = CoroutineLaunchers.previousCharOffset((0xffffffffL and selection).toInt(), text)
                                    if (offset != -1) {
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val text = editor.annotatedString.text
                                    val selection = editor.selection
                                    val offset = CoroutineLaunchers.nextCharOffset((0xffffffffL and selection).toInt(), text)
                                    if (offset != -1) {
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        finish = true
                    }
                    // Works like SELECT_LEFT_CHAR in the other direction, using the next character
                    // offset in LTR text and the previous one in RTL text.
                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val text = editor.annotatedString.text
                                    val selection = editor.selection
                                    val offset = CoroutineLaunchers.nextCharOffset((0xffffffffL and selection).toInt(), text)
                                    if (offset != -1) {
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val text = editor.annotatedString.text
                                    val selection = editor.selection
                                    val offset = CoroutineLaunchers.previousCharOffset((0xffffffffL and selection).toInt(), text)
                                    if (offset != -1) {
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        finish = true
                    }
                    // Word selection repeats the offset logic of LEFT_WORD and RIGHT_WORD and only
                    // adds the finish step.
                    KeyCommand.SELECT_LEFT_WORD -> {
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.prevWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_RIGHT_WORD -> {
                        val cachedX = editor.cachedX
                        cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.nextWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cachedX.value = null
                                if (editor.annotatedString.text.length > 0) {
                                    val number = editor.prevWordOffset()
                                    if (number != null) {
                                        val offset = number.toInt()
                                        editor.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        finish = true
                    }
                    // The paragraph, line, page, home and end selection variants make the same
                    // move as their plain counterparts and only set finish.
                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        editor.moveToPrevParagraph()
                        finish = true
                    }
                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        editor.moveToNextParagraph()
                        finish = true
                    }
                    KeyCommand.SELECT_LINE_START -> {
                        editor.moveToLineStart()
                        finish = true
                    }
                    KeyCommand.SELECT_LINE_END -> {
                        editor.moveToLineEnd()
                        finish = true
                    }
                    KeyCommand.SELECT_LINE_LEFT -> {
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineStart()
                            } else {
                                editor.moveToLineEnd()
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_LINE_RIGHT -> {
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            if (editor.isLtr()) {
                                editor.moveToLineEnd()
                            } else {
                                editor.moveToLineStart()
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_UP -> {
                        if (editor.annotatedString.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffsetBy(layout, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_DOWN -> {
                        if (editor.annotatedString.text.length > 0) {
                            val layout = editor.layout
                            if (layout != null) {
                                val offset = editor.lineOffsetBy(layout, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (editor.annotatedString.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffsetBy(holder, -1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (editor.annotatedString.text.length > 0) {
                            val holder = editor.layoutHolder
                            if (holder != null) {
                                val offset = editor.pageOffsetBy(holder, 1)
                                editor.setSelection(offset, offset)
                            }
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_HOME -> {
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            editor.setSelection(0, 0)
                        }
                        finish = true
                    }
                    KeyCommand.SELECT_END -> {
                        editor.cachedX.value = null
                        val annotated = editor.annotatedString
                        if (annotated.text.length > 0) {
                            val length = annotated.text.length
                            editor.setSelection(length, length)
                        }
                        finish = true
                    }
                    KeyCommand.DESELECT -> {
                        // Collapses any range to the offset held in the low 32 bits of the packed
                        // selection. Empty text leaves it unchanged.
                        editor.cachedX.value = null
                        if (editor.annotatedString.text.length > 0) {
                            val selection = editor.selection
                            val end = (selection and 0xffffffffL).toInt()
                            editor.setSelection(end, end)
                        }
                    }
                    KeyCommand.UNDO -> {
                        // Records the current value and selection through snapshot before anything
                        // is popped. The undo manager is then read a second time for the pop.
                        val handler = second as KeyHandler
                        val undo = handler.undoManager
                        if (undo != null) {
                            val selection = editor.selection
                            val annotated = editor.annotatedString
                            undo.snapshot(TextFieldValue.copyOf(editor.value, annotated, selection, 4))
                        }
                        val manager = handler.undoManager
                        if (manager != null) {
                            var restored: TextFieldValue? = null
                            // Pops only when the top has an entry beneath it, so the bottom of the
                            // undo stack is never removed. The popped value moves onto the redo
                            // stack, storedChars drops by its text length, and the entry beneath
                            // becomes the restored value. Example: with A above B, where A has 4
                            // characters, an undo leaves B on top and A at the head of redo.
                            // storedChars falls by 4, and B is passed to onValueChange.
                            val top = manager.undoStack
                            if (top != null) {
                                val previous = top.next as Node?
                                if (previous != null) {
                                    manager.undoStack = previous
                                    manager.storedChars -= (top.value as TextFieldValue).annotatedString.text.length
                                    val undone = top.value as TextFieldValue
                                    val redo = manager.redoStack
                                    manager.redoStack = Node(2, redo, undone)
                                    restored = previous.value as TextFieldValue
                                }
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    KeyCommand.REDO -> {
                        val handler = second as KeyHandler
                        // Pops the top redo value, pushes it onto the undo stack, adds its text
                        // length to storedChars and reports it through onValueChange. An empty
                        // redo stack does nothing. Unlike UNDO, no snapshot is taken first.
                        val manager = handler.undoManager
                        if (manager != null) {
                            var restored: TextFieldValue? = null
                            val top = manager.redoStack
                            if (top != null) {
                                manager.redoStack = top.next as Node?
                                val redone = top.value as TextFieldValue
                                val undo = manager.undoStack
                                manager.undoStack = Node(2, undo, redone)
                                val stored = manager.storedChars
                                manager.storedChars = redone.annotatedString.text.length + stored
                                restored = top.value as TextFieldValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> {
                    }
                }
                if (finish) {
                    editor.finishSelection()
                }
                return Unit
            }
            15 -> {
                // Sets the semantics title from first. A dismiss action is exposed only while the
                // menu's anchored state currently reads Open, and that action captures the menu
                // state and the coroutine scope held in third.
                val semantics = p1 as SemanticsScope
                val title = first as String
                SemanticsKeys.title.set(semantics, title)
                val menuState = second as MenuState
                if (menuState.anchoredState.currentValue.value as MenuValue == MenuValue.Open) {
                    SemanticsActions.onDismiss(semantics, DismissAction(1, menuState, third as CoroutineScope))
                }
                return Unit
            }
            16 -> {
                return invoke(p1 as DisposableEffectScope)
            }
            17 -> {
                return invoke(p1 as DisposableEffectScope)
            }
            18 -> {
                // Asks one drag node whether it accepts the drop event. An accepting node is added
                // to the interested set of its owner's drag-and-drop manager, found through the
                // node in third. The answer is OR-ed into the shared flag in first, and true is
                // returned on every call.
                val node = p1 as DragNode
                val accepted = first as Ref.BooleanRef
                val previous: Boolean = accepted.element
                val accepts: Boolean = node.accepts(second as DropEvent)
                val parent = third as DragNode
                if (accepts) {
                    ((NodeUtils.requireOwner(parent) as OwnerView).dragAndDropManager as DragDropManager).interested.add(node)
                }
                // Example: if the flag is true from an earlier node and this node declines, the
                // flag stays true. If the flag is false and this node accepts, it becomes true.
                accepted.element = previous or accepts
                return true
            }
            19 -> {
                // Visitor that looks for a drag target already in the manager's interested set
                // whose bounds contain the event's x and y. The first match is written to the
                // reference in first and stops the traversal. Non-targets and misses let it
                // continue.
                val traversable = p1 as TraversableNode
                if (traversable is DragTarget) {
                    if (((NodeUtils.requireOwner(second as DragNode) as OwnerView).dragAndDropManager as DragDropManager).interested.contains(traversable)) {
                        val event = third as DropEvent
                        if (ComposeRuntime.containsPoint(traversable, ComposeRuntime.offsetOf(event.event.x, event.event.y))) {
                            (first as Ref.ObjectRef<Any?>).element = traversable
                            return TraversalAction.CancelTraversal
                        }
                    }
                }
                return TraversalAction.ContinueTraversal
            }
            20 -> {
                invoke(p1 as DrawScope)
                return Unit
            }
            21 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            22 -> {
                // Resolves a back-stack entry against the navigator. It returns null when the
                // entry has no NavDestination or navigate returns null. It returns the same entry
                // when navigate returns the entry's own destination. Otherwise it returns a new
                // entry for the returned target, with the target's defaults merged into the
                // entry's arguments and the host's context, lifecycle state and view model.
                val entry = p1 as NavBackStackEntry
                var result: Any? = null
                val destination = entry.destination as? NavDestination
                if (destination != null) {
                    val navigator = first as NavControllerImpl
                    entry.arguments()
                    FieldHelpers.use(third)
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        if (target == destination) {
                            result = entry
                        } else {
                            val graph = navigator.state()
                            val arguments: Bundle? = target.withDefaults(entry.arguments())
                            val host = graph.host
                            result = LogUtils.create(host.context, target, arguments, host.lifecycleState(), host.viewModel)
                        }
                    }
                }
                return result
            }
            23 -> {
                val scope = p1 as TransitionScope
                // Delegates to the builder's transition, passing the two routes captured in second
                // and third.
                return Builder.transition(first as Builder, scope, second as ScreenRoute, third as ScreenRoute)
            }
            24 -> {
                // Dispatches the event to the optional handler for its type: A goes to first, B to
                // second and C to third. A null handler, or an event of any other type, calls
                // nothing.
                val event = p1 as ScreenEvent
                if (event is ScreenEventA) {
                    val function = first as Function1<Any?, Any?>?
                    if (function != null) {
                        function.invoke(event)
                    }
                } else if (event is ScreenEventB) {
                    val function = second as Function1<Any?, Any?>?
                    if (function != null) {
                        function.invoke(event)
                    }
                } else if (event is ScreenEventC) {
                    val function = third as Function1<Any?, Any?>?
                    if (function != null) {
                        function.invoke(event)
                    }
                } else {
                    val isOther: Boolean = event is ScreenEventD
                }
                return Unit
            }
            25 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            26 -> {
                // Builds a new loader from a map, using the three captured strings as the keys for
                // headline, body and extras. A missing key or a null value leaves that field null,
                // and a value of another type fails its cast.
                val values = p1 as Map<*, *>
                val loader = ProfileLoader(LoadStatus.DEFAULT)
                val headlineKey = first as String
                val bodyKey = second as String
                val extrasKey = third as String
                val headline = values[headlineKey] as String?
                loader.headline.value = headline
                val body = values[bodyKey] as String?
                loader.body.value = body
                loader.extras = values[extrasKey] as Bundle?
                return loader
            }
            27 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            28 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            else -> {
                return invoke(p1 as DisposableEffectScope)
            }
        }
    }

    /**
     * Sets up an effect and returns the result object that is disposed later. Ids 0, 1, 16 and 17
     * have their own cases. Every other id that reaches here registers a broadcast receiver.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (id) {
            0 -> {
                // Adds the back callback bound to the lifecycle owner and returns a result that
                // holds the callback.
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackCallback
                dispatcher.addCallback(owner, callback)
                return RecoveryNavAction(callback, 1)
            }
            1 -> {
                // Only wraps the captured owner, the raw second value and the target into a
                // result, with no registration at this point.
                val owner = first as EffectOwner
                val target = third as EffectTarget
                return RecoveryScreenKtHolder(owner, second, target)
            }
            16 -> {
                // Observes the LiveData under the lifecycle owner with an observer that writes
                // into the state in third. The returned result keeps both the LiveData and the
                // observer.
                val state = third as MutableState<Any?>
                val observer = StateObserver(state, 0)
                val liveData = first as LiveData<*>
                liveData.observe(second as LifecycleOwner, observer)
                return FlowKt(7, liveData, observer)
            }
            17 -> {
                // Registers a cache entry under a key that must be unique in the map. A second
                // registration with the same key throws before anything changes. For example, key
                // "a" already present gives "Key a was used multiple times ". Otherwise the key is
                // removed from the order list, the entry is stored, and the result holds the
                // entry, the registry and the key.
                val registry = first as ResultList
                val key: Any? = second
                if (registry.map.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                registry.order.remove(key)
                val entry = third as CacheEntry
                registry.map.put(key, entry)
                return RecoveryScreenKtHolder(entry, registry, key)
            }
            else -> {
                // Registers a receiver for the single action named in first. On API level 33 and
                // above, registration goes through the compat helper. Below 33 it calls
                // Context.registerReceiver directly. The result holds the context and the
                // receiver.
                val intentFilter = IntentFilter(first as String)
                val receiver = ResultListReceiver(third as ComposeModifier<Any?>, 3)
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.register(second as Context, receiver, intentFilter)
                } else {
                    (second as Context).registerReceiver(receiver, intentFilter)
                }
                val context = second as Context
                return FlowKt(12, context, receiver)
            }
        }
    }

    /**
     * Draws for two ids. Id 12 paints a text field's selection highlight and then its text. Every
     * other id that reaches here draws an embedded Android view onto the canvas. clipped records
     * whether a canvas save has to be matched by a restore.
     */
    fun invoke(drawScope: DrawScope) {
        var clipped = false
        when (id) {
            12 -> {
                val fieldState = first as VisibilityState
                val holder = fieldState.layoutHolder()
                // Nothing is drawn until the field has a layout.
                if (holder != null) {
                    val value = second as TextFieldValue
                    val mapping = third as OffsetMapping
                    val canvas = drawScope.drawContext().canvas()
                    val collapsed: Boolean = MapBuilder.isCollapsed(value.selection)
                    val layout = holder.value
                    // The highlight is drawn only for a non-collapsed selection whose mapped ends
                    // differ. Offsets are converted from the original text to the transformed,
                    // displayed text before use.
                    if (!collapsed) {
                        val selection: Long = value.selection
                        val start: Int = mapping.originalToTransformed(MapBuilder.min(selection))
                        val end: Int = mapping.originalToTransformed(MapBuilder.max(selection))
                        if (start != end) {
                            val paragraphs = layout.paragraphs
                            val intrinsics = paragraphs.intrinsics
                            // Bounds check against the laid-out text. With 10 characters, start 3
                            // with end 12 throws, and so does start 6 with end 4.
                            if (start < 0 || start > end || end > intrinsics.annotatedString.text.length) {
                                throw IllegalArgumentException(
                                    "Start($start) or End($end) is out of range [0..${intrinsics.annotatedString.text.length}), or start > end!",
                                )
                            }
                            val path = if (start == end) {
                                androidx.compose.ui.graphics.a_2.h()
                            } else {
                                val created = androidx.compose.ui.graphics.a_2.h()
                                // Fills the path paragraph by paragraph over the range start to
                                // end, and the path is then painted with the field's selection
                                // paint.
                                ComposeRuntime.forEachParagraph(
                                    paragraphs.paragraphInfos,
                                    ComposeRuntime.rangeOf(start, end),
                                    PathFiller(created, start, end),
                                )
                                created
                            }
                            canvas.drawPath(path, fieldState.selectionPaint)
                        }
                    }
                    val size: Long = layout.size
                    val multiParagraph = layout.paragraphs
                    // size packs the width in the high 32 bits and the height in the low 32.
                    // Example: a box 100 wide and 40 high overflows when the paragraphs are 120
                    // wide. It also overflows when the text hit its maximum line count or is
                    // taller than 40.
                    val overflowed: Boolean = (size shr 32).toInt() < multiParagraph.width ||
                        multiParagraph.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < multiParagraph.height
                    val input = layout.input
                    // Text that does not fit is clipped unless the overflow mode shows it.
                    if (overflowed && !OverflowUtils.matches(input.overflow, 3)) {
                        clipped = true
                    }
                    // Clips to the layout box starting at the origin, saving the canvas first so
                    // the clip can be undone.
                    if (clipped) {
                        val layoutSize: Long = layout.size
                        val bounds = ComposeRuntime.rectOf(
                            Offset.ZERO,
                            ComposeRuntime.sizeOf((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt()),
                        )
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    // A missing decoration, shadow or draw style falls back to its NONE or DEFAULT
                    // value.
                    val spanStyle = input.style.spanStyle
                    val textDecoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    val decoration = textDecoration ?: TextDecoration.NONE
                    val spanShadow = spanStyle.shadow
                    val shadow = spanShadow ?: Shadow.NONE
                    val spanDrawStyle = spanStyle.drawStyle
                    val drawStyle = spanDrawStyle ?: DrawStyles.DEFAULT
                    // A foreground with a brush paints with that brush and the foreground's alpha,
                    // or alpha 1 when the foreground is the unspecified style. Otherwise a solid
                    // colour is used, or the unspecified colour when there is none. The finally
                    // block restores the canvas even if painting throws, which keeps save and
                    // restore paired.
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedStyle.INSTANCE
                        if (brush != null) {
                            val alpha: Float = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            MultiParagraph.paintBrush(layout.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color: Long = if (foreground !== unspecified) foreground.color() else Color.UNSPECIFIED
                            MultiParagraph.paintColor(layout.paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clipped) {
                            canvas.restore()
                        }
                    }
                }
                return
            }
            else -> {
                // Draws the hosted view into the native canvas only when the layout node's owner
                // is an OwnerView. isDrawing is true for the duration of the draw and reset
                // afterwards.
                val holder = first as ViewHolder
                val layoutNode = second as androidx.compose.ui.node.a_2
                val view: View = third as ViewHolder
                val canvas = drawScope.drawContext().canvas()
                // 8 is View.GONE.
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val owner = layoutNode.i
                    val ownerView = owner as? OwnerView
                    if (ownerView != null) {
                        val nativeCanvas = CanvasUtils.nativeCanvas(canvas)
                        ownerView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return
            }
        }
    }

    /**
     * Handles failure and cleanup for ids 21, 25 and 27. Every other id that reaches here reports
     * an undelivered element.
     */
    fun invoke(error: Throwable) {
        when (id) {
            // Passes the error to first and closes the actor's channel with it. It then drains
            // what remains: each polled element is passed, together with the error, to the
            // function in third. The loop stops at the first poll that yields null or a Failure.
            21 -> {
                (first as Function1<Any?, Any?>).invoke(error)
                val actor = second as Actor
                (actor.channel as Channel).close(error)
                var handled: Unit?
                do {
                    var element: Any? = (actor.channel as Channel).poll()
                    if (element is Failure) {
                        element = null
                    }
                    if (element == null) {
                        handled = null
                    } else {
                        (third as Function2<Any?, Any?, Any?>).invoke(element, error)
                        handled = Unit
                    }
                } while (handled != null)
                return
            }
            25 -> {
                // Removes the pre-draw listener from the captured view tree observer. The value in
                // first is only cast.
                first as ViewSizer
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawListener
                if (!observer.isAlive) {
                    throw NullPointerException()
                }
                observer.removeOnPreDrawListener(listener)
                return
            }
            27 -> {
                // When first is the empty-channel marker, nothing happens.
                if (first !== ChannelSymbols.EMPTY) {
                    val onUndelivered = (second as BufferedChannel).onUndelivered
                    FieldHelpers.use(third)
                    throw NullPointerException()
                }
                return
            }
            else -> {
                // Builds an undelivered-element exception from the handler in first and the
                // element in second. When one is produced, it goes to the exception handling of
                // the coroutine context in third.
                val function = first as Function1<Any?, Any?>
                val context = third as CoroutineContext
                val failure = CoroutineLaunchers.undeliveredElementException(function, second, null)
                if (failure != null) {
                    CoroutineLaunchers.handleException(context, failure)
                }
                return
            }
        }
    }

    /**
     * Places measured content during layout for ids 5 to 8, with row/column placement as the
     * fallback. Positions are computed from the captured node and scope.
     */
    fun invoke(scope: MeasureScope) {
        when (id) {
            5 -> {
                // The x and y offsets, given in dp, are rounded to whole pixels through the
                // captured scope. placeRelative is used when rtlAware is set, and place otherwise.
                val node = first as OffsetNode
                val rtlAware: Boolean = node.rtlAware
                val placeable = second as Placeable
                val density = third as LayoutScope
                if (rtlAware) {
                    MeasureScope.placeRelative(
                        scope,
                        placeable,
                        density.roundToPx(node.x),
                        density.roundToPx(node.y),
                    )
                } else {
                    MeasureScope.place(
                        scope,
                        placeable,
                        density.roundToPx(node.x),
                        density.roundToPx(node.y),
                    )
                }
                return
            }
            6 -> {
                val node = first as OffsetPxNode
                // The offset comes from a lambda evaluated with the captured scope at placement
                // time. x is the high 32 bits and y the low 32, so the packed value
                // 0x0000000A_00000014 gives x 10 and y 20. Both paths place with a layer.
                val offset: Long = (node.offset.invoke(second as LayoutScope) as IntOffset).packedValue
                if (node.rtlAware) {
                    MeasureScope.placeRelativeWithLayer(scope, third as Placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt())
                } else {
                    MeasureScope.placeWithLayer(scope, third as Placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12)
                }
                return
            }
            7 -> {
                // Places the content inset by the start and top padding, each rounded to pixels,
                // choosing placeRelative or place by rtlAware as above.
                val node = first as PaddingNode
                val rtlAware: Boolean = node.rtlAware
                val placeable = second as Placeable
                val density = third as LayoutScope
                if (rtlAware) {
                    MeasureScope.placeRelative(
                        scope,
                        placeable,
                        density.roundToPx(node.start),
                        density.roundToPx(node.top),
                    )
                } else {
                    MeasureScope.place(
                        scope,
                        placeable,
                        density.roundToPx(node.start),
                        density.roundToPx(node.top),
                    )
                }
                return
            }
            8 -> {
                val placeable = first as Placeable
                val layoutScope = second as LayoutScope
                val node = third as PaddingValuesNode
                // The left inset is resolved from the scope's layout direction, while the top
                // inset needs no direction.
                MeasureScope.place(
                    scope,
                    placeable,
                    layoutScope.roundToPx(node.padding.leftPadding(layoutScope.layoutDirection)),
                    layoutScope.roundToPx(node.padding.topPadding()),
                )
                return
            }
            else -> {
                // Places the children from startIndex up to, but not including, endIndex. The
                // main-axis position comes from mainAxisPositions, indexed relative to startIndex.
                // The cross-axis position comes from the child's own alignment, or from the
                // policy's default when the child's parent data gives none.
                val policy = first as RowColumnPolicy
                val result = second as RowColumnResult
                val layoutDirection = (third as LayoutScope).layoutDirection
                var index: Int = result.startIndex
                while (index < result.endIndex) {
                    // Every placeable in the range must already be measured, and a null slot
                    // throws.
                    val placeable = policy.placeables[index]!!
                    val parentData = (policy.measurables[index] as Measurable).parentData()
                    val data = parentData as? RowColumnParentData
                    val alignment = data?.crossAxisAlignment ?: policy.crossAxisAlignment
                    val horizontal = Orientation.Horizontal
                    val orientation = policy.orientation
                    // The cross size is the child's height in a row and its width in a column. The
                    // free space passed to align is crossAxisSize minus that size, for example 50
                    // minus 20 gives 30. Rows align vertically and so always pass Ltr, while
                    // columns pass the actual layout direction.
                    val crossSize: Int = if (orientation == horizontal) placeable.height else placeable.width
                    val crossPosition: Int = alignment.align(
                        result.crossAxisSize - crossSize,
                        if (orientation == horizontal) LayoutDirection.Ltr else layoutDirection,
                    )
                    // Example: with startIndex 3, child 4 reads mainAxisPositions[1].
                    val start: Int = result.startIndex
                    val positions = result.mainAxisPositions
                    // In a row the main-axis position is the x coordinate, and in a column it is
                    // the y coordinate.
                    if (orientation == horizontal) {
                        MeasureScope.place(scope, placeable, positions[index - start], crossPosition)
                    } else {
                        MeasureScope.place(scope, placeable, crossPosition, positions[index - start])
                    }
                    index++
                }
                return
            }
        }
    }
}
