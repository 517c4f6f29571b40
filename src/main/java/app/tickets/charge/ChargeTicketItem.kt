// App composable: one opened gift ticket in the ticket history, under a month header when the month changes.
package app.tickets.charge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.DateFormats
import app.ui.theme.AppTypography
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.ChargeTicket

/**
 * The caller chooses showMonth. This composable never compares months with a neighbouring ticket;
 * it only draws the month and year of ticket.dateUnix when asked.
 */
@Composable
fun ChargeTicketItem(ticket: ChargeTicket, showMonth: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        if (showMonth) {
            Text(
                DateFormats.formatMonthYear(ticket.dateUnix),
                Modifier.padding(top = 12.dp, bottom = 4.dp),
                style = AppTypography.textStyle12_12(MaterialTheme.typography),
            )
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // The weight(1f) column takes all width the prize text leaves, which pushes the prize
            // to the row's end.
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.charges_ticket_number, ticket.ticketNumber), style = AppTypography.textStyle14_18(MaterialTheme.typography))
                // The same dateUnix feeds both the month header and this dotted date, so the two
                // always agree for one ticket.
                Text(DateFormats.formatDateDotted(ticket.dateUnix), color = colorResource(R.color.grey_70), style = AppTypography.textStyle12_12(MaterialTheme.typography))
            }
            // Money prizes carry the currency; pincoins and free spins name their kind.
            val prize = when (ticket.type) {
                "money" -> "${ticket.amount} ${ticket.currency}"
                "pincoins" -> stringResource(R.string.charges_prize_pincoins, ticket.amount)
                else -> stringResource(R.string.charges_prize_freespins, ticket.amount)
            }
            // Every type other than "money" and "pincoins" falls into the else branch and is
            // worded as free spins. An unexpected type string is therefore shown with the
            // free-spins text and its amount.
            Text(prize, style = AppTypography.textStyle14_18(MaterialTheme.typography))
        }
        // The divider closes every item, the last one included.
        Divider(color = colorResource(R.color.divideColor))
    }
}
