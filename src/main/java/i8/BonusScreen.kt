// App composable: the bonuses screen (route bonuses): a top bar over BonusScreenContent (a promo code field, then the bonuses and free spins tabs); cancelling asks first, free spins open their game; and the parts the list's compiled-form classes hand on to.
package i8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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

/**
 * Server end dates are Unix seconds, so they are multiplied by 1000 for Date's milliseconds and
 * shown as day.month.year in the device locale; a null date gives an empty string, leaving the
 * caption row blank.
 */
private fun until(unix: Long?): String =
    if (unix == null) "" else "Until " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(unix * 1000))

/**
 * Koin builds the view model with both route arguments as parameters, so a code brought by a push
 * is activated in the view model's init, before both lists first load.
 */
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
    // Both states are typed Any? and cast back in PromoCodeRow and BonusTabs, so promoCode must
    // only ever hold a String and selectedTab only a BonusTab, or those casts throw. Plain
    // remember keeps them across recompositions but not across configuration changes.
    val promoCode = remember { mutableStateOf<Any?>("") }
    val selectedTab = remember { mutableStateOf<Any?>(BonusTab.BONUSES) }
    // Cancelling asks first (CancelDialogBuilder); the confirm button cancels.
    val onCancelBonus = remember(viewModel) { CancelDialogBuilder(context, viewModel, 0) }
    val onCancelFreespin = remember(viewModel) { CancelDialogBuilder(context, viewModel, 1) }
    Box(Modifier.fillMaxSize()) {
        Scaffold(topBar = { TopBar(stringResource(R.string.title_bonuses), navigate = { viewModel.navigateWithParams() }) }) { padding ->
            // The list itself: BonusScreenContent (promo code field, sticky tabs, the selected tab's rows).
            BonusScreenContent(bonuses, freespins, promoCode, viewModel, selectedTab, onCancelBonus, onCancelFreespin)
                .invoke(padding, currentComposer, 0)
        }
        // Drawn after the Scaffold in the same Box, the preloader covers the list whenever
        // loadingState is true; sendPromoCode raises it for the length of its request.
        if (loading) PreLoaderContent()
    }
}

/** The promo code field and its button (BonusListHeader kind 0): the button sends the code and empties the field. */
@Composable
internal fun PromoCodeRow(code: MutableState<Any?>, viewModel: BonusViewModel) {
    // The field's text is read on each recomposition, so the button's enabled check and its
    // onClick both use the text as it stands in this composition.
    val text = code.value as String
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(text, { code.value = it }, Modifier.weight(1f), label = { Text("Promo code") }, singleLine = true)
        // The click sends the text as shown and then empties the field; blank text disables the
        // button, and sendPromoCode trims the code before sending it.
        Button(
            onClick = { viewModel.activatePromoCode(text); code.value = "" },
            Modifier.padding(start = 8.dp),
            enabled = text.isNotBlank()
        ) { Text("Activate") }
    }
}

/** The bonuses and free spins tabs (BonusListHeader's other kind): a tap selects its BonusTab. */
@Composable
internal fun BonusTabs(selected: MutableState<Any?>) {
    val tab = selected.value as BonusTab
    // TabRow selects by index, so the Tab calls below must stay in BonusTab's declaration order:
    // BONUSES is index 0 and FREESPINS is index 1.
    TabRow(tab.ordinal) {
        Tab(tab == BonusTab.BONUSES, { selected.value = BonusTab.BONUSES }, text = { Text("Bonuses") })
        Tab(tab == BonusTab.FREESPINS, { selected.value = BonusTab.FREESPINS }, text = { Text("Free spins") })
    }
}

/** A bonus group's header (G.e3_2): the text of the string resource [text]. */
@Composable
internal fun BonusGroupHeader(text: Int) {
    // The argument is a string resource id, not text.
    Text(stringResource(text), style = MaterialTheme.typography.subtitle1)
}

/** The empty bonuses tab (y3.g_2.U). */
@Composable
internal fun EmptyBonusesTab(onAction: (BonusListItem) -> Unit) = EmptyTab("No bonuses yet", onAction)

/** The empty free spins tab (w3.a_2.r). */
@Composable
internal fun EmptyFreespinsTab(onAction: (BonusListItem) -> Unit) = EmptyTab("No free spins yet", onAction)

@Composable
private fun EmptyTab(text: String, onAction: (BonusListItem) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text)
        TextButton(onClick = { onAction(BonusListItem.PROMOTIONS) }) { Text("To the promotions") }
    }
}

@Composable
internal fun BonusItem(bonus: Bonus, onCancel: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(bonus.name ?: "", style = MaterialTheme.typography.subtitle1)
            // Missing fields fall back to 0.0 or to an empty string rather than failing; for
            // example, amount 50.0 with no currency and no wager shows "50.0  · wager x0.0".
            Text("${bonus.amount ?: 0.0} ${bonus.currency ?: ""} · wager x${bonus.wager ?: 0.0}")
            // Wagering progress is shown as raw numbers, for example "Played 120.0 of 500.0", with
            // no percentage or clamping, so progressSum appears as given even when it exceeds
            // sumToPlay.
            Text("Played ${bonus.progressSum ?: 0.0} of ${bonus.sumToPlay ?: 0.0}")
            Text(until(bonus.dateEndUnix), style = MaterialTheme.typography.caption)
            TextButton(onClick = onCancel) { Text("Cancel bonus") }
        }
    }
}

@Composable
internal fun FreespinItem(freespin: Freespin, onPlay: () -> Unit, onCancel: () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text(freespin.gameName ?: "", style = MaterialTheme.typography.subtitle1)
            // A package with no amount reads "0 free spins".
            Text("${freespin.amount ?: 0} free spins")
            Text(until(freespin.dateEndUnix), style = MaterialTheme.typography.caption)
            Row {
                // Play and Cancel are separate callbacks, so starting the game never cancels the
                // package; cancelling goes through the dialog from CancelDialogBuilder.
                Button(onClick = onPlay) { Text("Play") }
                TextButton(onClick = onCancel) { Text("Cancel free spins") }
            }
        }
    }
}
