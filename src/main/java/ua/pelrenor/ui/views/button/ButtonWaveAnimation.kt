/*
 * Wraps button content in a ConstraintLayout and, when animate is true, draws a rounded box of the
 * given color behind it that grows and fades out over and over. One Animatable runs from 0 to 1 on
 * an infinite tween, started by LaunchedEffect. The graphicsLayer block reads that value to set
 * scale and alpha. The wave box is constrained to the button's edges, so it takes the content's
 * size before scaling.
 */
package ua.pelrenor.ui.views.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import e0.r_2
import q.D_2
import e0.b
import q.b

@Composable
fun ButtonWaveAnimation(
    animate: Boolean = true,
    color: Color = r_2.b,
    content: @Composable () -> Unit,
) {

    val wave = remember { Animatable(0f) }
    // Each cycle waits 1000 ms, then animates for 500 ms. Restart jumps back to 0, so during the
    // delay the wave sits at the button's size and full opacity.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween(durationMillis = 500, delayMillis = 1000, easing = D_2.b),
        repeatMode = RepeatMode.Restart
    )

    LaunchedEffect(wave) {
        wave.animateTo(
            targetValue = 1f,
            animationSpec = animationSpec
        )
    }

    ConstraintLayout {
        val (waveBox, button) = createRefs()

        if (animate) {
            // Copy of the button's area behind it that grows and fades out
            Box(
                Modifier
                    .constrainAs(waveBox) {
                        start.linkTo(button.start)
                        top.linkTo(button.top)
                        // The 8.dp margin pulls the wave's end edge 8 dp inside the button's end
                        // edge.
                        end.linkTo(button.end, 8.dp)
                        bottom.linkTo(button.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .graphicsLayer {
                        // The value is read inside the layer block, so each frame updates only the
                        // layer. At progress 0.5 this gives scaleX 1.15, scaleY 1.35 and alpha
                        // 0.5.
                        val progress = wave.value
                        scaleX = 0.3f * progress + 1f
                        scaleY = 0.7f * progress + 1f
                        alpha = 1f - progress
                    }
            ) {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .matchParentSize()
                        .background(color)
                )
            }
        }

        // This box comes after the wave, so it draws on top of it.
        Box(
            Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
        ) {
            content()
        }
    }
}


@Preview(showBackground = true)
@Composable
fun AnimationPreview() {
    val testText = "test"
    // The preview leaves animate and color at their defaults.
    ButtonWaveAnimation {
        BtnPrimarySmall(
            text = testText,
            onClick = { },
            modifier = Modifier.size(width = 150.dp, height = 20.dp)
        )
    }
}
