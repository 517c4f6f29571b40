// App composables: the promotions list (route promo) and one promotion's details with its action button (route promo_details, PromoSection).
package app.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.data.network.retrofit.dto.response.PromoRule
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.views.loading.PreLoaderContent

/**
 * endDate is taken as seconds and multiplied by 1000 for Date, so 1700000000 becomes 1700000000000
 * ms. It is formatted in the device's default locale and time zone, behind a fixed English "Until
 * ". A missing end date reaches here as 0, because loadPromos stores endDate ?: 0L, and it is
 * formatted like any other value.
 */
private fun untilDate(endDate: Long): String =
    "Until " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(endDate * 1000))

/** promo: every current promotion; a tap opens its details. */
@Composable
fun PromoListScreen(viewModel: PromoListViewModel = koinViewModel()) {
    // Both flows are collected as Compose state, so a new list or a change in the loading flag
    // recomposes the screen.
    val promos by viewModel.promos.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    // The handler is remembered per view model, so every recomposition hands the cards the same
    // object. It is then cast unchecked to (Any) -> Unit for PromoDetailsCallback.
    @Suppress("UNCHECKED_CAST")
    val openDetails = remember(viewModel) { PromoDateHandler(viewModel) as (Any) -> Unit }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            PromoTopBarContent()
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The id is the item key. It is never null here because loadPromos drops
                // promotions without one. Two promotions with the same id would make LazyColumn
                // fail on the duplicate key.
                items(promos, key = { it.id }) { promo ->
                    Card(Modifier.fillMaxWidth().padding(top = 8.dp).clickable(onClick = PromoDetailsCallback(openDetails, promo, 1))) {
                        Column(Modifier.padding(12.dp)) {
                            // A new promotion gets " · New" after its name, so "Spring" becomes
                            // "Spring · New".
                            Text(if (promo.isNew) "${promo.name} · New" else promo.name, style = MaterialTheme.typography.subtitle1)
                            Text(promo.description)
                            Text(untilDate(promo.endDate), style = MaterialTheme.typography.caption)
                        }
                    }
                }
            }
        }
        // The loader is drawn after the Column inside the Box, so it covers the list while loading
        // is true.
        if (loading) PreLoaderContent()
    }
}

/** promo_details: the promotion [selected] (opened from a banner when [onSelect]), its rules and its action button. */
@Composable
fun PromoSection(
    selected: Long,
    onSelect: Boolean,
    viewModel: PromoViewModel = koinViewModel(key = "promo_$selected", parameters = PromoItemSupplier(0, selected, onSelect))
) {
    // The default view model is keyed "promo_<selected>", so each promotion id gets its own
    // instance with its own state.
    val state by viewModel.state.collectAsState()
    val uriHandler = LocalUriHandler.current
    val promo = state.promo
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar(promo?.name ?: "", navigate = PromoRefreshAction(viewModel))
            // The details appear only once the promotion is loaded. Until then the screen shows
            // the loader or, after a finished load with no promotion, the Retry button.
            if (promo != null) {
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    item {
                        Text(promo.description, Modifier.padding(top = 8.dp))
                        Text(untilDate(promo.endDate), style = MaterialTheme.typography.caption)
                    }
                    // Only the PromoRule entries of content are listed, and any other kind is
                    // skipped. A null content gives no rule items.
                    items(promo.content.orEmpty().filterIsInstance<PromoRule>()) { rule ->
                        Column {
                            Text(rule.title ?: "", style = MaterialTheme.typography.subtitle2)
                            Text(rule.text ?: "")
                        }
                    }
                    // A promotion without an action button adds no item at the end.
                    promo.actionButton?.let { button ->
                        item {
                            // onAction launches the button's coroutine in the view model's scope.
                            // It is given a way to open a URL through the composition's
                            // LocalUriHandler.
                            Button(onClick = { viewModel.onAction(button) { uriHandler.openUri(it) } }, Modifier.fillMaxWidth()) {
                                Text(button.name)
                            }
                        }
                    }
                }
            } else if (!state.loading) {
                // This is shown only when the load has ended without a promotion, because the else
                // branch also requires loading to be false.
                Button(onClick = PromoActionLambda(viewModel, 0), Modifier.padding(16.dp)) { Text("Retry") }
            }
        }
        if (state.loading) PreLoaderContent()
    }
}
