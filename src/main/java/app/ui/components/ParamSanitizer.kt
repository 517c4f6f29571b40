// App composables the shrunk build merged into app.ui.components.ParamSanitizer: the operation history screen, a place on the map, a label and value line.
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.tickets.paging.TicketListContent
import app.ui.compose.DateFormats
import app.ui.theme.AppTypography
import history.CustomPeriod
import history.HistoryViewModel
import history.PagingSourceLambda
import history.PopupType
import history.WeekPeriod
import ua.pelrenor.R
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.views.button.BtnTetriaryMedium

/**
 * The three composables share no state; each reads only its own parameters.
 */
object ParamSanitizer {
    /** history_operation: the period and the filters button over the operations, grouped by day. */
    @Composable
    fun HistoryScreen(onBack: () -> Unit, viewModel: HistoryViewModel) {
        // The paging flow is taken from pagingFlow's current value at composition, so after that
        // value is replaced, a recomposition collects the new flow.
        val items = viewModel.pagingFlow.value.collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            TopBar(title = stringResource(R.string.history_title), navigate = onBack)
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // periodText turns the current period into the caption on each recomposition.
                Text(periodText(viewModel.periodState.value), Modifier.weight(1f), style = AppTypography.textStyle16_22(MaterialTheme.typography))
                // Each tap builds a PagingSourceLambda of kind 0 over the view model and invokes
                // it at once; nothing is kept between taps.
                BtnTetriaryMedium(text = stringResource(R.string.history_filters), onClick = { PagingSourceLambda(0, viewModel)() })
            }
            Spacer(Modifier.height(12.dp))
            // The empty message needs both zero items and a finished refresh. While the first page
            // loads, or after a refresh error, no message is shown even though the list is empty.
            if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
                Text(stringResource(R.string.history_empty), Modifier.fillMaxWidth().padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // TicketListContent(items, 1) yields a function over LazyListScope, and it is
                // invoked on this list's scope to add the rows.
                TicketListContent(items, 1).invoke(this)
            }
        }
    }

    @Composable
    private fun periodText(period: PopupType): String = when {
        period is CustomPeriod -> stringResource(R.string.history_period_range, DateFormats.formatDateDotted(period.from), DateFormats.formatDateDotted(period.to))
        period == WeekPeriod -> stringResource(R.string.history_period_days, 7)
        else -> stringResource(R.string.history_period_days, 30)
    }

    /** A place by its coordinates; a tap opens it in the device's map (a geo: link). */
    @Composable
    fun LocationMap(latitude: Double, longitude: Double) {
        // The URI handler is read during composition and then captured by the click lambda below.
        val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
        // The text rounds to five decimals in the default locale, so latitude 50.4501234 shows as
        // 50.45012. The geo link uses the unrounded Double, giving "geo:50.4501234,…".
        Text(
            "%.5f, %.5f".format(latitude, longitude),
            Modifier.fillMaxWidth().clickable { uriHandler.openUri("geo:$latitude,$longitude") }.padding(8.dp)
        )
    }

    /** A label and its value on one line; color is the value's packed Color, maxLines caps the value. */
    @Composable
    fun TextLine(label: String, value: String, style: TextStyle, color: Long, maxLines: Int) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(label, Modifier.weight(1f), style = style)
            // toULong keeps the Long's bits unchanged, so packed colours whose top bit is set, and
            // which are therefore negative as a Long, still decode. The label's weight lets the
            // value keep its natural width, and the value is ellipsised past maxLines.
            Text(value, style = style, color = Color(color.toULong()), maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        }
    }
}
