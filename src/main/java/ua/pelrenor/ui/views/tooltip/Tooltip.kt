package ua.pelrenor.ui.views.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import theme.textStyle12_16Alt
import Y.d
import Y.f

/**
 * To be used as helper hint above or under a given view.
 * The Tooltip is shown as a popup, therefore you don't have to worry about what is around the view.
 * You can configure:
 * - position (above or under the view)
 * - position of the triangle that points on a given view
 * - distance padding between the view and the tooltip
 *
 * @param text the text which will be shown to a user
 * @param content what is shown inside the tooltip when [text] is null
 * @param triangleAlignment alignment of the triangle within the tooltip's width
 * @param trianglePadding to configure how close to the left or right side of the popup the triangle should be
 * @param positionPadding distance padding between the view and the tooltip. The default is 24
 */
@Composable
internal fun AppTooltip(text: String?,
                        content: @Composable () -> Unit = {},
                        tooltipPosition: TooltipPosition,
                        triangleAlignment: Alignment,
                        trianglePadding: Dp,
                        positionPadding: Dp = 24.dp,
                        onClick: () -> Unit,
                        onDismiss: (() -> Unit)? = null
) {
    // If onDismiss is null, dismiss requests are ignored.
    Popup(
        onDismissRequest = { onDismiss?.invoke() },
    ) {
        // Only the corners away from the triangle are rounded, so the edge the triangle attaches
        // to stays straight.
        val rounding = when (tooltipPosition) {
            TooltipPosition.ABOVE_THE_VIEW -> RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            TooltipPosition.UNDER_THE_VIEW -> RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
        }
        // The gap always goes on the side that faces the view. With the default 24.dp,
        // ABOVE_THE_VIEW gets top 0 and bottom 24.dp, and UNDER_THE_VIEW gets the reverse.
        val topPadding = when (tooltipPosition) {
            TooltipPosition.ABOVE_THE_VIEW -> 0.dp
            TooltipPosition.UNDER_THE_VIEW -> positionPadding
        }
        val bottomPadding = when (tooltipPosition) {
            TooltipPosition.ABOVE_THE_VIEW -> positionPadding
            TooltipPosition.UNDER_THE_VIEW -> 0.dp
        }

        // The click area covers the padded gap and the side margins as well as the visible bubble.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable { onClick() },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 6.dp, top = topPadding, end = 6.dp, bottom = bottomPadding),
            ) {
                Column {
                    // The triangle goes before the body here so that, under the view, it sits on
                    // top and faces the view; placing it after the body would put it on the far
                    // side.
                    if (tooltipPosition == TooltipPosition.UNDER_THE_VIEW) {
                        TooltipTriangle(tooltipPosition, triangleAlignment, trianglePadding)
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .background(colorResource(2131099753), rounding),
                    ) {
                        // When text is non-null it always wins, even if it is empty; content is
                        // shown only when text is null.
                        text?.let {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(8.dp),
                                text = text,
                                color = colorResource(2131100600),
                                style = MaterialTheme.typography.textStyle12_16Alt().copy(textAlign = TextAlign.Start),
                            )
                        } ?: content()
                    }

                    // For ABOVE_THE_VIEW the triangle must come after the body so it sits at the
                    // bottom edge, next to the view.
                    if (tooltipPosition == TooltipPosition.ABOVE_THE_VIEW) {
                        TooltipTriangle(tooltipPosition, triangleAlignment, trianglePadding)
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x808080)
@Composable
fun AppTooltipPreview() {
    Box(Modifier.fillMaxSize()) {
        Column {
            AppTooltip(
                text = "Чтобы начать играть и выводить выигрыш, просим Вас предоставить документы, удостоверяющие личность.",
                tooltipPosition = TooltipPosition.ABOVE_THE_VIEW,
                triangleAlignment = Y.a_2.f,
                trianglePadding = 8.dp,
                onClick = {},
            )

            AppTooltip(
                text = "Чтобы начать играть и выводить выигрыш, просим Вас предоставить документы, удостоверяющие личность.",
                tooltipPosition = TooltipPosition.UNDER_THE_VIEW,
                triangleAlignment = Y.a_2.d,
                trianglePadding = 8.dp,
                onClick = {},
            )
        }
    }
}

@Composable
fun TooltipTriangle(tooltipPosition: TooltipPosition,
                    triangleAlignment: Alignment,
                    trianglePadding: Dp) {
    // ABOVE_THE_VIEW is turned half a turn from UNDER_THE_VIEW, so the two placements point in
    // opposite directions.
    val rotate = when (tooltipPosition) {
        TooltipPosition.ABOVE_THE_VIEW -> 180f
        TooltipPosition.UNDER_THE_VIEW -> 0f
    }
    // The same padding is applied on both sides, so a start or end alignment puts the triangle
    // trianglePadding in from that edge, on top of the outer 6.dp.
    Box(Modifier.fillMaxWidth(1f).padding(start = trianglePadding, end = trianglePadding), contentAlignment = triangleAlignment) {
        Box(
            modifier = Modifier
                .width(5.dp)
                .height(10.dp)
                .rotate(rotate)
                .clip(Triangle())
                .background(colorResource(2131099753), RectangleShape)
        )
    }
}
