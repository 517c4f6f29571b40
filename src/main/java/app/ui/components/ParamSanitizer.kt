// App composables the shrunk build merged into app.ui.components.ParamSanitizer: the operation history screen.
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
import androidx.compose.ui.Alignment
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

object ParamSanitizer {
    /** history_operation: the period and the filters button over the operations, grouped by day. */
    @Composable
    fun HistoryScreen(onBack: () -> Unit, viewModel: HistoryViewModel) {
        val items = viewModel.pagingFlow.value.collectAsLazyPagingItems()
        Column(Modifier.fillMaxSize()) {
            TopBar(title = stringResource(R.string.history_title), navigate = onBack)
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(periodText(viewModel.periodState.value), Modifier.weight(1f), style = AppTypography.textStyle16_22(MaterialTheme.typography))
                BtnTetriaryMedium(text = stringResource(R.string.history_filters), onClick = { PagingSourceLambda(0, viewModel)() })
            }
            Spacer(Modifier.height(12.dp))
            if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
                Text(stringResource(R.string.history_empty), Modifier.fillMaxWidth().padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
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
}
