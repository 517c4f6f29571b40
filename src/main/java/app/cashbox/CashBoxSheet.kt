// App composable: the cash box sheet (cash_box, deposit_one_click): the amount to deposit or withdraw, then the cash box page in the payment web view.
package app.cashbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R

/**
 * Draws the amount field and the continue button; amount only seeds the field, and tabType picks
 * both the title and the tab that is sent to the backend.
 */
@Composable
fun CashBoxSheet(amount: Int, tabType: Int, viewModel: CashBoxViewModel = koinViewModel()) {
    // Keyed on amount, so a new amount from the caller resets the field, while the player's edits
    // survive other recompositions.
    var text by remember(amount) { mutableStateOf(amount.toString()) }
    // openCashBox sets this true for the whole request and false again in its finally block, so
    // the button stays disabled until the call ends, even when the call fails.
    val loading by viewModel.loadingState.collectAsState()
    // Only tabType 1 gets the withdrawal title; 0 and any other value get the deposit one. The
    // same title is then passed on as the web view's title.
    val title = stringResource(if (tabType == 1) R.string.balance_withdraw else R.string.balance_deposit)
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        OutlinedTextField(
            value = text,
            onValueChange = { value -> text = value.filter { it.isDigit() } },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            label = { Text(stringResource(R.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // A blank or unreadable amount is sent as 500.
        Button(
            { viewModel.openCashBox(text.toIntOrNull() ?: 500, tabType, title) },
            Modifier.fillMaxWidth().padding(top = 12.dp),
            enabled = !loading
        ) {
            Text(stringResource(R.string.tv_continue))
        }
    }
}
