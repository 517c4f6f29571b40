// App composable: a gift-box ticket row: its number, and once expanded its opened prize (when one is known) and the action button.
package app.tickets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import ua.pelrenor.data.network.retrofit.dto.response.Ticket

/**
 * The whole row is the tap target and always hands the ticket to onClick. Whether it is expanded
 * is decided by the caller through isExpanded, so a tap changes nothing here by itself.
 */
@Composable
fun TicketItem(
    ticket: Ticket,
    isExpanded: Boolean,
    response: OpenTicketResponse?,
    enabled: Boolean,
    onClick: (Ticket) -> Unit,
    onAction: (Ticket) -> Unit,
) {
    Column(Modifier.fillMaxWidth().clickable { onClick(ticket) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("#${ticket.number}")
        if (isExpanded) {
            // The prize line is drawn only for a non-null response, as "prizeName amount
            // currency". A null response leaves the expanded row with just the button.
            response?.let { Text("${it.prizeName} ${it.amount} ${it.currency}") }
            // When the caller passes enabled false, the button is greyed and onAction cannot fire,
            // but a tap on the row still reaches onClick.
            TextButton(onClick = { onAction(ticket) }, enabled = enabled) { Text(stringResource(R.string.confirm)) }
        }
    }
}
