/*
 * Composables that show an image from any model Coil accepts, with a centered spinner while it
 * loads and a fallback painter if it fails. Each variant delegates to AnyImage, which builds its
 * request through buildDefaultCoilModel. The round and rounded-corner variants only clip the
 * modifier before delegating.
 */
package ua.pelrenor.ui.views.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import e2.v_2
import ua.pelrenor.R

@Composable
fun AnyImage(
	model: Any?,
	modifier: Modifier = Modifier,
	errorModifier: Modifier? = null,
	errorImage: Painter = painterResource(id = R.drawable.ic_no_image),
	contentScale: ContentScale = ContentScale.Fit,
	loading: Boolean = true,
	alpha: Float = 1f,
	colorFilter: ColorFilter? = null
) {
	// SubcomposeAsyncImage composes the loading and error slots as full content, so they can hold
	// a layout such as AppLoadingProgress. On failure, errorImage is drawn with errorModifier, or
	// with the image's own modifier when that is null.
	SubcomposeAsyncImage(
		model = buildDefaultCoilModel(model = model),
		contentDescription = null,
		modifier = modifier,
		contentScale = contentScale,
		alpha = alpha,
		colorFilter = colorFilter,
		loading = {
			if (loading) {
				// When loading is false the slot stays empty until the image arrives.
				AppLoadingProgress()
			}
		},
		error = {
			Image(
				painter = errorImage,
				contentDescription = "",
				modifier = errorModifier ?: modifier
			)
		},
	)
}

@Composable
fun AppLoadingProgress() {
	// Progress indicator centered in the available space
	ConstraintLayout(modifier = Modifier.fillMaxSize()) {
		val progress = createRef()
		CircularProgressIndicator(
			modifier = Modifier.constrainAs(progress) {
				// Linking both opposite edges on each axis centers the indicator rather than
				// pinning it to one corner.
				start.linkTo(parent.start)
				end.linkTo(parent.end)
				top.linkTo(parent.top)
				bottom.linkTo(parent.bottom)
			},
			color = colorResource(id = R.color.progress_indicator)
		)
	}
}

@Composable
fun RoundAnyImage(
	model: Any?,
	modifier: Modifier = Modifier,
	contentScale: ContentScale = ContentScale.Fit,
	loading: Boolean = true,
	alpha: Float = 1f,
	colorFilter: ColorFilter? = null,
) {
	// The clip is added after the caller's modifiers. No errorModifier is passed, so the error
	// image also gets this clipped modifier.
	AnyImage(
		model = model,
		modifier = modifier.clip(CircleShape),
		contentScale = contentScale,
		loading = loading,
		alpha = alpha,
		colorFilter = colorFilter
	)
}

/**
 * Same as RoundAnyImage, but the clip is a rounded rectangle with a 20 dp corner radius by
 * default.
 */
@Composable
fun RoundedCornersAnyImage(
	model: Any?,
	modifier: Modifier = Modifier,
	contentScale: ContentScale = ContentScale.Fit,
	loading: Boolean = true,
	alpha: Float = 1f,
	colorFilter: ColorFilter? = null,
	roundCorners: Dp = 20.dp
) {
	AnyImage(
		model = model,
		modifier = modifier.clip(RoundedCornerShape(roundCorners)),
		contentScale = contentScale,
		loading = loading,
		alpha = alpha,
		colorFilter = colorFilter
	)
}

/**
 * Reads LocalContext, so it must run inside composition. A crossfade of true gives a 100 ms fade,
 * and false passes 0.
 */
@Composable
fun buildDefaultCoilModel(
	model: Any?,
	crossfade: Boolean = true
): ImageRequest =
	ImageRequest.Builder(LocalContext.current)
		.data(data = model)
		.decoderFactory(v_2())
		.crossfade(durationMillis = if (crossfade) 100 else 0)
		.build()
