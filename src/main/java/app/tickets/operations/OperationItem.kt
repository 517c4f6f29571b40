// App composable: one row of the operation history, under a date header when the day changes.
package app.tickets.operations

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.DateFormats
import app.ui.theme.AppTypography
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.Operation

/**
 * The caller decides showDate by comparing days. This composable only draws the long date of
 * operation.time when asked.
 */
@Composable
fun OperationItem(operation: Operation, showDate: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        if (showDate) {
            Text(
                DateFormats.formatDateLong(operation.time),
                Modifier.padding(top = 12.dp, bottom = 4.dp),
                style = AppTypography.textStyle12_12(MaterialTheme.typography),
            )
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Column(Modifier.weight(1f)) {
                // typeLoc and status are shown exactly as the operation carries them, with no
                // mapping or fallback.
                Text(operation.typeLoc, style = AppTypography.textStyle14_18(MaterialTheme.typography))
                Text(operation.status, color = colorResource(R.color.grey_70), style = AppTypography.textStyle12_12(MaterialTheme.typography))
            }
            // This column has no weight, so it takes only its own width and the weighted column
            // beside it gets the rest.
            Column {
                Text("${operation.amount} ${operation.currency}", textAlign = TextAlign.End, style = AppTypography.textStyle14_18(MaterialTheme.typography))
                // The formatted date-time is cut to the characters at indices 11 to 15, so
                // formatDateTimeSeconds must return at least 16 characters. A shorter string would
                // make substring throw.
                Text(DateFormats.formatDateTimeSeconds(operation.time).substring(11, 16), textAlign = TextAlign.End, style = AppTypography.textStyle12_12(MaterialTheme.typography))
            }
        }
        Divider(color = colorResource(R.color.divideColor))
    }
}
