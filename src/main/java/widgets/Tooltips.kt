// App composables in compiled form (explicit Composer): the balance's tooltip, its figures and an amount for the cash box (deposit or withdrawal through InputLambda), as a sheet and as plain content.
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import balance.InputLambda
import bridge.composeCall
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData

private fun money(value: Double?): String = "%.2f".format(value ?: 0.0)

/** The tooltip on a sheet's surface; onClose closes it. */
fun TooltipSheet(
    data: TooltipData,
    profile: Profile,
    params: PinCoinsExchangeParams,
    onAmount: (Any) -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeCall(composer) {
        Surface(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Tooltip(data, params, onAmount)
                TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

/** The tooltip's figures and the amount's field and buttons; onClose is the caller's to call. */
fun TooltipContent(
    data: TooltipData,
    profile: Profile,
    params: PinCoinsExchangeParams,
    onAmount: (Any) -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composeCall(composer) { Tooltip(data, params, onAmount) }
}

/** Deposit and withdraw hand on the typed amount as Pagination(amount, 1 or 2) (500 when it is not a number). */
@Composable
private fun Tooltip(data: TooltipData, params: PinCoinsExchangeParams, onAmount: (Any) -> Unit) {
    val amount = remember { mutableStateOf("500") }
    Text(stringResource(R.string.balance_money, money(data.balance), data.currency), style = MaterialTheme.typography.subtitle1)
    Text(stringResource(R.string.balance_bonus, money(data.casinoBonus.balance), data.currency))
    Text(stringResource(R.string.balance_pincoins, params.pinCoinsBalance ?: data.pinCoinsBalance))
    LabeledField(true, amount.value, stringResource(R.string.amount), KeyboardType.Number.hashCode(), null, { amount.value = it as String }, currentComposer, 0, 16)
    Row(Modifier.padding(top = 8.dp)) {
        Button(onClick = InputLambda(0, amount, onAmount)) { Text(stringResource(R.string.balance_deposit)) }
        Button(onClick = InputLambda(1, amount, onAmount), Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.balance_withdraw)) }
    }
}
