/*
 * Scrolls the text cursor of a focused field into view. It finds the cursor box in layout
 * coordinates, moves it to root coordinates, and hands the rounded rectangle to the platform text
 * input of the current session. The view is asked to bring that rectangle on screen only when the
 * platform input has no pending commands.
 */
package ui.textfield

import android.graphics.Rect
import config.OptionFlags
import geometry.Bounds
import geometry.PackedPoint
import input.InputSession
import input.InputValue
import input.OffsetMapping
import input.PlatformTextInput
import layout.Coordinates
import runtime.ComposeRuntime
import text.TextLayout
import text.TextRanges
import util.MathUtils

val defaultInstance: CursorDefaults = CursorDefaults()
val defaultOptions: OptionFlags = OptionFlags(1008)

fun bringCursorIntoView(
  value: InputValue,
  measureParams: TextMeasureParams,
  layout: TextLayout,
  coordinates: Coordinates,
  session: InputSession,
  hasFocus: Boolean,
  offsetMapping: OffsetMapping
) {
  if (!hasFocus) return

  val selectionStart = TextRanges.start(value.selection)
  // The cursor position is the selection start, after mapping the original offset to the
  // transformed one.
  val transformed = offsetMapping.originalToTransformed(selectionStart)
  val cursor: Bounds

  // An offset at or past the end of the laid-out text has no character of its own, so the box of
  // the last character is used instead. With text "abc" and an offset of 3, cursorRect(2) is
  // taken.
  if (transformed >= layout.input.text.value.length) {
    if (transformed == 0) {
      // Empty text: use a one pixel wide cursor as high as a line of default text
      val style = measureParams.style
      val density = measureParams.density
      val fontLoader = measureParams.fontLoader

      val defaultSize = DefaultTextSize.measure(style, density, fontLoader)
      // Keeps the low 32 bits of the packed value returned by DefaultTextSize.measure.
      val height = defaultSize and 0xFFFFFFFFL

      cursor = Bounds(
        0.0f,
        0.0f,
        1.0f,
        height.toInt()
      )
    } else {
      val index = transformed - 1
      cursor = layout.cursorRect(index)
    }
  } else {
    cursor = layout.cursorRect(transformed)
  }

  val localOffset = ComposeRuntime.offset(cursor.left, cursor.top)
  val rootOffset = coordinates.localToRoot(localOffset)
  val x = PackedPoint.x(rootOffset)
  val y = PackedPoint.y(rootOffset)
  val topLeft = ComposeRuntime.offset(x, y)
  val size = ComposeRuntime.size(cursor.width(), cursor.height())

  val rootRect = ComposeRuntime.rect(topLeft, size)

  val service = session.service
  val current = service.currentSession.get()

  // Only the session the service currently holds may update the platform rectangle. For any other
  // session nothing changes.
  if (current == session) {
    val platformInput = session.platformInput as PlatformTextInput

    val left = MathUtils.roundToInt(rootRect.left)
    val top = MathUtils.roundToInt(rootRect.top)
    val right = MathUtils.roundToInt(rootRect.right)
    val bottom = MathUtils.roundToInt(rootRect.bottom)

    val rect = Rect(left, top, right, bottom)
    platformInput.focusedRect = rect

    if (platformInput.pendingCommands.isEmpty()) {
      val focusedRect = platformInput.focusedRect
      if (focusedRect != null) {
        val requested = Rect(focusedRect)
        val view = platformInput.view

        view.requestRectangleOnScreen(requested)
      }
    }
  }
}
