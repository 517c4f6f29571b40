// App composable: the gift box — bets toward the next ticket, then each ticket with its expiry (open it; an opened one shows its prize), and the links to the ticket history and the games.
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.giftbox.GiftBoxNavAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse

/**
 * [list] holds the tickets opened on this screen; [error] is true while a ticket is being opened, and
 * then no ticket can be opened. [onCheckTicket] takes a GiftBoxNavAction, [onOpenNormal] opens the
 * ticket of that number and [onOpenFortune] puts an opened ticket away.
 */
@Composable
fun GiftBoxList(
    list: List<*>,
    currentGiftBox: GiftBox,
    error: Boolean,
    onCheckTicket: (Any?) -> Unit,
    onOpenNormal: (Any?) -> Unit,
    onOpenFortune: (Any?) -> Unit
) {
    val opened = list.filterIsInstance<OpenTicketResponse>().associateBy { it.ticketNumber }
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text("Tickets: ${currentGiftBox.ticketsCount}", style = MaterialTheme.typography.subtitle1)
                Text("Bets: ${currentGiftBox.betsSum} ${currentGiftBox.currency}")
                Text("To the next ticket: ${currentGiftBox.sumToGetNext} ${currentGiftBox.currency}")
            }
        }
        items(currentGiftBox.tickets, key = { it.number }) { ticket ->
            val prize = opened[ticket.number]
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("Ticket №${ticket.number}")
                        if (prize == null) {
                            Text("Valid until ${dateFormat.format(Date(ticket.expireDateUnix * 1000))}")
                        } else {
                            Text("Opened: ${prize.prizeName}")
                        }
                    }
                    if (prize == null) {
                        Button(onClick = { onOpenNormal(ticket.number) }, enabled = !error) { Text("Open") }
                    } else {
                        TextButton(onClick = { onOpenFortune(ticket.number) }) { Text("OK") }
                    }
                }
            }
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { onCheckTicket(GiftBoxNavAction.ChargesList) }) { Text("Ticket history") }
                TextButton(onClick = { onCheckTicket(GiftBoxNavAction.Games) }) { Text("To the games") }
            }
        }
    }
}
