/*
 * Shows a looping Lottie spinner, either bare or as a full-screen overlay. PreLoader draws the 58
 * dp animation centred in a Box; PreLoaderContent builds a modifier that fills the parent, takes
 * clicks and may tint the backdrop, then hands it to PreLoader.
 */
package ua.pelrenor.ui.views.loading

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ua.pelrenor.ui.R

@Composable
fun PreLoader(
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.pointerInput(Unit){}, contentAlignment = Alignment.Center) {
        // The composition loads asynchronously from the app's assets and stays null until ready,
        // while LottieAnimation draws nothing.
        val preloaderJsonComposition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/preloader.json"))

        LottieAnimation(
            composition = preloaderJsonComposition,
            modifier = Modifier.height(58.dp).width(58.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun PreLoaderContent(@ColorRes background: Int? = R.color.black30) {
    // Remembered so the same interaction source survives recomposition; indication = null means
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Swallows clicks so content beneath the overlay can't be touched
    var bgModifier = Modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
        ) { }
        .fillMaxWidth()
        .fillMaxHeight()
    // The background is chained after the fill modifiers, so it covers the whole filled area.
    bgModifier = background?.let { bgModifier.background(colorResource(id = it), RectangleShape) } ?: bgModifier

    PreLoader(bgModifier)
}

@Preview
@Composable
fun PreLoaderContentPreview() {
    PreLoaderContent()
}

@Preview
@Composable
private fun PreLoaderPreview() {
    PreLoader()
}
