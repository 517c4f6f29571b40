// App composables: the balance screen (balance, bonus balance with its tooltip, pincoins and level; deposit, withdrawal and the pincoins exchange) and the pincoins screen (the exchange at the backend's rate, the loyalty levels).
package balance

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import app.game2.LevelType
import app.navigation.CashBoxScreen
import app.navigation.PincoinsScreen
import app.navigation.RouteTitle
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.tooltip.AppTooltip
import ua.pelrenor.ui.views.tooltip.TooltipPosition

/**
 * Formats with two decimals and shows null as 0.00; for example, 5.5 becomes 5.50. String.format
 * uses the default locale, so the decimal separator can differ.
 */
private fun money(value: Double?): String = "%.2f".format(value ?: 0.0)

/** balance. */
@Composable
fun BalanceScreen(viewModel: BalanceViewModel = koinViewModel()) {
    // uiState starts with loading false and no data, then follows the tooltip data, the exchange
    // parameters, the profile and the loading flag.
    val state by viewModel.uiState.collectAsState()
    // Tooltip visibility is local to this screen: the icon toggles it, and a tap on the tooltip or
    // a dismiss hides it.
    var tooltipVisible by remember { mutableStateOf(false) }
    val data = state.toolTipData
    RouteTitle(stringResource(R.string.balance_title)) {
        // Amounts, pincoins and level show only after the tooltip data request has stored a value;
        // the three buttons below always show.
        if (data != null) {
            Text(stringResource(R.string.balance_money, money(data.balance), data.currency), Modifier.padding(top = 12.dp))
            Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.balance_bonus, money(data.casinoBonus.balance), data.currency))
                // The Box groups the icon and the tooltip, so UNDER_THE_VIEW places the tooltip
                // below the icon.
                Box {
                    Image(
                        painterResource(R.drawable.ic_info),
                        stringResource(R.string.info),
                        Modifier.padding(start = 8.dp).size(20.dp).clickable { tooltipVisible = !tooltipVisible }
                    )
                    if (tooltipVisible) {
                        // The tooltip shows bonus progress against the sum to play; for example,
                        // 120 and 500 appear as 120.00 and 500.00 with the currency.
                        AppTooltip(
                            text = stringResource(
                                R.string.balance_bonus_tooltip,
                                money(data.casinoBonus.progressSum.toDouble()),
                                money(data.casinoBonus.sumToPlay.toDouble()),
                                data.currency
                            ),
                            tooltipPosition = TooltipPosition.UNDER_THE_VIEW,
                            triangleAlignment = Alignment.TopStart,
                            trianglePadding = 8.dp,
                            onClick = { tooltipVisible = false },
                            onDismiss = { tooltipVisible = false }
                        )
                    }
                }
            }
            Text(stringResource(R.string.balance_pincoins, data.pinCoinsBalance), Modifier.padding(top = 8.dp))
            Text(stringResource(R.string.balance_level, data.loyaltyLevel), Modifier.padding(top = 8.dp))
        }
        // Deposit and withdrawal open the same cash box route and differ only in the second
        // argument: 0 here, 1 for withdrawal.
        Button({ viewModel.navigate(CashBoxScreen.instance.toPath(500, 0)) }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.balance_deposit))
        }
        Button({ viewModel.navigate(CashBoxScreen.instance.toPath(500, 1)) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.balance_withdraw))
        }
        Button({ viewModel.navigate(PincoinsScreen.instance.route) }, Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text(stringResource(R.string.balance_exchange))
        }
    }
    // The loader comes after RouteTitle, so it is drawn over the screen while a request or an
    // exchange runs.
    if (state.loading) {
        PreLoaderContent()
    }
}

/** pincoins: the exchange rows (a tap exchanges that many pincoins) and the loyalty levels. */
@Composable
fun PincoinsScreen(viewModel: BalanceViewModel = koinViewModel()) {
    // This screen reads the same BalanceUiState but uses only the exchange parameters and the
    // loading flag.
    val state by viewModel.uiState.collectAsState()
    val params = state.pinCoinsParams
    RouteTitle(stringResource(R.string.pincoins_title)) {
        // The exchange rows need the loaded parameters; the levels list below does not and always
        // shows.
        if (params != null) {
            Text(stringResource(R.string.balance_level, params.levelName.orEmpty()), Modifier.padding(top = 12.dp))
            // A missing rate shows as empty text, and a missing wager shows as 0.0 because
            // Double.toString is used.
            Text(stringResource(R.string.pincoins_rate, params.exchangeCourse.orEmpty(), (params.wager ?: 0.0).toString()), Modifier.padding(top = 4.dp))
            Text(stringResource(R.string.balance_pincoins, params.pinCoinsBalance ?: 0), Modifier.padding(top = 4.dp))
            Text(stringResource(R.string.pincoins_bonus_balance, money(params.bonusBalanceCasino)), Modifier.padding(top = 4.dp))
            // A null sums list gives no rows instead of failing.
            params.sums.orEmpty().forEachIndexed { index, item ->
                // Even rows take one background, odd rows the other.
                val background = if (Math.floorMod(index, 2) == 0) 2131099753 else 2131099752
                // A row with a null pinCoinsAmount shows 0 and does nothing when tapped. Otherwise
                // exchange stores the returned parameters, which redraws these rows, and reloads
                // the tooltip data.
                Text(
                    stringResource(R.string.pincoins_exchange_row, item.pinCoinsAmount ?: 0, money(item.bonusAmount)),
                    Modifier.fillMaxWidth().background(colorResource(background))
                        .clickable { item.pinCoinsAmount?.let { viewModel.exchange(it) } }
                        .padding(12.dp)
                )
            }
        }
        Text(stringResource(R.string.pincoins_levels), Modifier.padding(top = 16.dp))
        // Levels come from LevelType's entries in declaration order, not from the backend, so they
        // show even before anything has loaded.
        LevelType.getEntries().forEach { level ->
            Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(level.image), null, Modifier.size(24.dp))
                // Each row shows the level's title, the pincoins it needs, its exchange factor and
                // its wager.
                Text(
                    stringResource(R.string.pincoins_level_row, stringResource(level.title), level.pinCoinsForLevel, level.exchangeFactor, level.wager),
                    Modifier.padding(start = 8.dp)
                )
            }
        }
    }
    // The flag that request, load and exchange hold during their calls shows the loader here as
    // well.
    if (state.loading) {
        PreLoaderContent()
    }
}
