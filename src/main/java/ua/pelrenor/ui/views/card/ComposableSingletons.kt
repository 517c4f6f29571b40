/*
 * Holds a demo composable that keeps the current CardFace in remembered state and passes it to
 * FlipCard, with a green box as the Front content and a red box as the Back content. The click
 * handler takes a face and stores that face's next, so clicks move the state Front, Back, Front.
 */
package ua.pelrenor.ui.views.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The lambda keeps its face through remember rather than in this object, so each place it is
 * composed holds its own face.
 */
internal object ComposableSingletons {
    /**
     * Flip card that turns to its other face on each click.
     */
    val lambda3: @Composable () -> Unit = {
        var cardFace by remember { mutableStateOf(CardFace.Front) }
        val onClick: (CardFace) -> Unit = remember {
            { card ->
                cardFace = card.next
            }
        }
        FlipCard(
            cardFace = cardFace,
            onClick = onClick,
            front = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Green)
                        .wrapContentSize(),
                ) {
                    // Because wrapContentSize comes after fillMaxSize and background, the colored
                    // box fills the space and the text is centered inside it.
                    Text(text = "Front", color = Color.White)
                }
            },
            back = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Red)
                        .wrapContentSize(),
                ) {
                    Text(text = "Back", color = Color.White)
                }
            },
        )
    }
}
