// App composable: the bonuses screen (route bonuses): a promo code field, then the bonuses and free spins tabs; cancelling asks first, free spins open their game.
package i8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import j8.BonusCallback
import j8.FreespinCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.modal.types.TextModalData

private fun until(unix: Long?): String =
    if (unix == null) "" else "Until " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(unix * 1000))

@Composable
fun BonusScreen(
    fromPushNotification: String,
    promoCodeFromPushNotification: String,
    viewModel: BonusViewModel = koinViewModel(parameters = { parametersOf(fromPushNotification, promoCodeFromPushNotification) })
) {
    val context = LocalContext.current
    val bonuses by viewModel.bonuses.collectAsState()
    val freespins by viewModel.freespins.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    var selectedTab by remember { mutableStateOf(BonusTab.BONUSES) }
    var promoCode by remember { mutableStateOf("") }
    // Cancelling asks first, with the texts CancelDialogBuilder uses; the confirm button cancels.
    val onCancelBonus: (Bonus) -> Unit = { bonus ->
        viewModel.showModal(
            TextModalData(
                context.getString(R.string.cancel_bonus_title), context.getString(R.string.cancel_bonus_message),
                context.getString(R.string.dialog_confirm), context.getString(R.string.dialog_cancel), { viewModel.cancelBonus(bonus) }
            )
        )
    }
    val onCancelFreespin: (Freespin) -> Unit = { freespin ->
        viewModel.showModal(
            TextModalData(
                context.getString(R.string.cancel_free_spins_title), context.getString(R.string.cancel_free_spins_message),
                context.getString(R.string.dialog_confirm), context.getString(R.string.dialog_cancel), { viewModel.cancelFreespin(freespin) }
            )
        )
    }
    val onPlayGame = remember(viewModel) {
        OpenGameReference(
            1, viewModel, BonusViewModel::class.java, "openGame",
            "openGame(Lua/pelrenor/data/network/retrofit/dto/response/Freespin;)V", 0
        )
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopBar(stringResource(R.string.title_bonuses), navigate = { viewModel.navigateWithParams() })
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(promoCode, { promoCode = it }, Modifier.weight(1f), label = { Text("Promo code") }, singleLine = true)
                Button(
                    onClick = { viewModel.activatePromoCode(promoCode); promoCode = "" },
                    Modifier.padding(start = 8.dp),
                    enabled = promoCode.isNotBlank()
                ) { Text("Activate") }
            }
            TabRow(selectedTab.ordinal) {
                Tab(selectedTab == BonusTab.BONUSES, { selectedTab = BonusTab.BONUSES }, text = { Text("Bonuses") })
                Tab(selectedTab == BonusTab.FREESPINS, { selectedTab = BonusTab.FREESPINS }, text = { Text("Free spins") })
            }
            LazyColumn(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                when (selectedTab) {
                    BonusTab.BONUSES -> bonuses?.let { list ->
                        if (list.isEmpty()) {
                            item { EmptyTab("No bonuses yet", BonusItemAction(viewModel, 0)) }
                        } else {
                            // Grouped by isActive as BonusListContent does: one header per group.
                            for ((active, group) in list.groupBy { it.isActive == true }) {
                                item {
                                    Text(
                                        stringResource(if (active) R.string.bonuses_header_active else R.string.bonuses_header_inactive),
                                        style = MaterialTheme.typography.subtitle1
                                    )
                                }
                                items(group, key = { "bonus_" + j8.IdSelector.BONUS_ID(it) }) { bonus ->
                                    BonusItem(bonus, BonusCallback(onCancelBonus, bonus, 0))
                                }
                            }
                        }
                    }
                    BonusTab.FREESPINS -> freespins?.let { list ->
                        if (list.isEmpty()) {
                            item { EmptyTab("No free spins yet", BonusItemAction(viewModel, 1)) }
                        } else {
                            items(list, key = { "freespin_" + j8.IdSelector.FREESPIN_ID(it) }) { freespin ->
                                FreespinItem(freespin, FreespinCallback({ onPlayGame(it) }, freespin, 0), FreespinCallback(onCancelFreespin, freespin, 1))
                            }
                        }
                    }
                }
            }
        }
        if (loading) PreLoaderContent()
    }
}

@Composable
private fun EmptyTab(text: String, onAction: (BonusListItem) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text)
        TextButton(onClick = { onAction(BonusListItem.PROMOTIONS) }) { Text("To the promotions") }
    }
}

@Composable
private fun BonusItem(bonus: Bonus, onCancel: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(bonus.name ?: "", style = MaterialTheme.typography.subtitle1)
            Text("${bonus.amount ?: 0.0} ${bonus.currency ?: ""} · wager x${bonus.wager ?: 0.0}")
            Text("Played ${bonus.progressSum ?: 0.0} of ${bonus.sumToPlay ?: 0.0}")
            Text(until(bonus.dateEndUnix), style = MaterialTheme.typography.caption)
            TextButton(onClick = onCancel) { Text("Cancel bonus") }
        }
    }
}

@Composable
private fun FreespinItem(freespin: Freespin, onPlay: () -> Unit, onCancel: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(freespin.gameName ?: "", style = MaterialTheme.typography.subtitle1)
            Text("${freespin.amount ?: 0} free spins")
            Text(until(freespin.dateEndUnix), style = MaterialTheme.typography.caption)
            Row {
                Button(onClick = onPlay) { Text("Play") }
                TextButton(onClick = onCancel) { Text("Cancel free spins") }
            }
        }
    }
}
