// The charges_list and tournament_details screens (DestinationContent indices 4 and 5).
package destinations

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.RouteTitle
import tournament.TournamentScreen
import app.tickets.paging.ChargePagingViewModel
import app.tickets.paging.TicketListContent
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar

/** charges_list: the opened gift tickets, page by page, under month headers. */
@Composable
fun AltScreenContent() {
    val viewModel = koinViewModel<ChargePagingViewModel>()
    // The paging flow is cast so that collectAsLazyPagingItems can collect it within the
    // composition; items changes as pages load.
    @Suppress("UNCHECKED_CAST")
    val items = (viewModel.pagingData.value as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        // The top bar's back action goes through the view model's navigateWithParams.
        TopBar(title = stringResource(R.string.charges_title), navigate = { viewModel.navigateWithParams() })
        // The empty text shows only when a refresh has finished with no items. While the first
        // page is loading, itemCount is 0 but refresh is Loading, so nothing shows. A failed
        // refresh (LoadState.Error) also shows nothing.
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            Text(stringResource(R.string.charges_empty), Modifier.fillMaxWidth().padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // TicketListContent adds the ticket rows and month headers to this list's
            // LazyListScope; 0 is the kind it is built with.
            TicketListContent(items, 0).invoke(this)
        }
    }
}

/** tournament_details. */
@Composable
fun GameByIdContent(id: Long, fromBanner: Boolean) = TournamentScreen(id, fromBanner)

