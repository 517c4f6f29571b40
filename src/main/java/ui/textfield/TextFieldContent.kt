/*
 * A content lambda for one of three text field variants, chosen by mode and filled in by one of
 * two constructors. The first constructor fixes mode 2 and stores an InputValue with InputOptions.
 * The second takes KeyboardOptions and an explicit mode, where content is a String for mode 0 and
 * an InputValue for mode 1. Both constructors store their options in the shared options field.
 * invoke casts content and options back to the types each branch expects, then forwards every
 * captured field plus the composer.
 */
package ui.textfield

import callbacks.ClickHandler
import graphics.VisualState
import input.InputOptions
import input.InputValue
import input.LayoutState
import palette.Colors
import runtime.ComposeRuntime
import runtime.Composer
import text.TextColorState
import ui.Modifier
import kotlin.Unit

class TextFieldContent : (Composer?, Int) -> Unit {
    // Selects which text field variant is composed: 0 and 1 take keyboard options, 2 takes input options
    val mode: Int
    /**
     * Holds a String or an InputValue depending on mode. invoke casts it, so a mismatched type
     * throws ClassCastException.
     */
    val content: Any?
    val onValueChange: Function1<*, *>?
    val modifier: Modifier?
    val textStyle: TextColorState?
    val layoutState: LayoutState?
    val onTextLayout: Function1<*, *>?
    val colors: Colors?
    val visualState: VisualState?
    val singleLine: Boolean
    /**
     * minLines and maxLines are forwarded as given, with no range check here.
     */
    val minLines: Int
    val maxLines: Int
    /**
     * Holds InputOptions from the first constructor or KeyboardOptions from the second. Its type
     * must match the branch that mode selects.
     */
    val options: Any?
    val keyboardActions: KeyboardActions?
    val enabled: Boolean
    val readOnly: Boolean
    val contentPadding: ClickHandler?
    val changedFlags: Int
    /**
     * Passed through updateChangedFlags in invoke before forwarding, unlike extraFlags.
     */
    val defaultFlags: Int
    /**
     * Forwarded unchanged to every variant.
     */
    val extraFlags: Int

    /**
     * Always yields mode 2, so invoke takes the else branch and casts options back to
     * InputOptions.
     */
    constructor(
        value: InputValue?,
        onValueChange: Function1<*, *>?,
        modifier: Modifier?,
        textStyle: TextColorState?,
        layoutState: LayoutState?,
        onTextLayout: Function1<*, *>?,
        colors: Colors?,
        visualState: VisualState?,
        singleLine: Boolean,
        minLines: Int,
        maxLines: Int,
        inputOptions: InputOptions?,
        keyboardActions: KeyboardActions?,
        enabled: Boolean,
        readOnly: Boolean,
        contentPadding: ClickHandler?,
        changedFlags: Int,
        defaultFlags: Int,
        extraFlags: Int
    ) {
        this.mode = 2
        this.content = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.layoutState = layoutState
        this.onTextLayout = onTextLayout
        this.colors = colors
        this.visualState = visualState
        this.singleLine = singleLine
        this.minLines = minLines
        this.maxLines = maxLines
        this.options = inputOptions
        this.keyboardActions = keyboardActions
        this.enabled = enabled
        this.readOnly = readOnly
        this.contentPadding = contentPadding
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
        this.extraFlags = extraFlags
    }

    /**
     * The caller picks the mode. Mode 0 expects String content and mode 1 expects an InputValue,
     * and both read options as KeyboardOptions.
     */
    constructor(
        content: Any?,
        onValueChange: Function1<*, *>?,
        modifier: Modifier?,
        singleLine: Boolean,
        enabled: Boolean,
        textStyle: TextColorState?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        readOnly: Boolean,
        minLines: Int,
        maxLines: Int,
        layoutState: LayoutState?,
        onTextLayout: Function1<*, *>?,
        colors: Colors?,
        visualState: VisualState?,
        contentPadding: ClickHandler?,
        changedFlags: Int,
        defaultFlags: Int,
        extraFlags: Int,
        mode: Int
    ) {
        this.mode = mode
        this.content = content
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.singleLine = singleLine
        this.enabled = enabled
        this.textStyle = textStyle
        this.options = keyboardOptions
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.minLines = minLines
        this.maxLines = maxLines
        this.layoutState = layoutState
        this.onTextLayout = onTextLayout
        this.colors = colors
        this.visualState = visualState
        this.contentPadding = contentPadding
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
        this.extraFlags = extraFlags
    }

    /**
     * Builds the forwarded flags from captured values only: bit 0 set on changedFlags, plus
     * defaultFlags, each passed through updateChangedFlags. The changed argument is not read.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val flags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        val defaults = ComposeRuntime.updateChangedFlags(defaultFlags)
        when (mode) {
            // Mode 0 forwards the String content with the keyboard options, in the second
            // constructor's argument order.
            0 ->
                kotlin.jvm.internal.p_2.c(
                    content as String?,
                    onValueChange,
                    modifier,
                    singleLine,
                    enabled,
                    textStyle,
                    options as KeyboardOptions?,
                    keyboardActions,
                    readOnly,
                    minLines,
                    maxLines,
                    layoutState,
                    onTextLayout,
                    colors,
                    visualState,
                    contentPadding,
                    composer,
                    flags,
                    defaults,
                    extraFlags
                )

            // Mode 1 forwards the same arguments, with content as an InputValue.
            1 ->
                kotlin.jvm.internal.p_2.b(
                    content as InputValue?,
                    onValueChange,
                    modifier,
                    singleLine,
                    enabled,
                    textStyle,
                    options as KeyboardOptions?,
                    keyboardActions,
                    readOnly,
                    minLines,
                    maxLines,
                    layoutState,
                    onTextLayout,
                    colors,
                    visualState,
                    contentPadding,
                    composer,
                    flags,
                    defaults,
                    extraFlags
                )

            else ->
                kotlin.jvm.internal.p_2.d(
                    content as InputValue?,
                    onValueChange,
                    modifier,
                    textStyle,
                    layoutState,
                    onTextLayout,
                    colors,
                    visualState,
                    singleLine,
                    minLines,
                    maxLines,
                    options as InputOptions?,
                    keyboardActions,
                    enabled,
                    readOnly,
                    contentPadding,
                    composer,
                    flags,
                    defaults,
                    extraFlags
                )
        }
    }
}
