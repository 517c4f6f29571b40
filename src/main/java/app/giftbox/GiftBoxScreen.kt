// App composable: the gift box screen (routes gift_boxes and gift_box_content): the player's tickets through GiftListContent, with the loading layers.
package app.giftbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose22.GiftListContent
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.ui.views.TopBar

/**
 * The outer Box stacks three layers: the top bar with the ticket list, then the ticket-loading
 * animation, then the preloader. Later children draw above earlier ones, so each layer covers the
 * ones before it.
 */
@Composable
fun GiftBoxScreen(viewModel: GiftBoxViewModel = koinViewModel()) {
    val state by viewModel.state.collectAsState()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar("Gift boxes", navigate = { viewModel.navigate(GiftBoxNavAction.PopBack) })
            Box(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                // Nothing is listed until the gift box has loaded. A null openedTickets list is
                // passed on as an empty list.
                state.giftBox?.let { GiftListContent(2, state.isTicketLoading, state.openedTickets.orEmpty(), it, viewModel) }
            }
        }
        // The animation appears only while a ticket is loading, and it sits over the list because
        // it comes after it in the Box.
        AnimatedVisibility(state.isTicketLoading, content = VisibilityContentLambda.instance)
        // The preloader is drawn last, so while loading is true it lies above both the list and
        // the ticket animation.
        if (state.loading) PreLoaderLambda.instance()
    }
}
