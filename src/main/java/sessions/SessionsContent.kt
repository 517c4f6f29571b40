// App composables: the session_history screen (the current session, then every session page by page) and its session rows.
package sessions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose.DateFormats
import app.ui.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.Session
import ua.pelrenor.ui.views.TopBar
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.modal.types.TextModalData

@Composable
fun SessionsContent(viewModel: SessionsViewModel = koinViewModel()) {
    // Collected as state, so each new uiState value recomposes the screen, including the loading
    // flag that disables the close button.
    val state by viewModel.uiState.collectAsState()
    // The paged session list is collected from whatever sessionsFlow the current state holds, and
    // pages are fetched as rows are read below.
    val sessions = state.sessionsFlow.collectAsLazyPagingItems()
    // The modal texts are resolved here, during composition, because stringResource cannot be
    // called inside the non-composable onClick lambda that builds TextModalData.
    val title = stringResource(R.string.sessions_close_title)
    val description = stringResource(R.string.sessions_close_description)
    val confirm = stringResource(R.string.sessions_close_confirm)
    val cancel = stringResource(R.string.sessions_close_cancel)
    Column(Modifier.fillMaxSize()) {
        TopBar(title = stringResource(R.string.sessions_title), navigate = { viewModel.navigateWithParams() })
        // The whole current-session block, label included, is left out while currentSession is
        // null; its row is drawn with current = true.
        state.currentSession?.let { current ->
            Text(stringResource(R.string.sessions_current), Modifier.padding(start = 16.dp, top = 12.dp), style = AppTypography.textStyle12_12(MaterialTheme.typography))
            Column(Modifier.padding(horizontal = 16.dp)) { SessionRow(current, true) }
        }
        // Closing the others asks first; the confirmation runs SessionsLambda's reload.
        BtnPrimaryMedium(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.sessions_close_others),
            onClick = {
                viewModel.showModal(TextModalData(title, description, confirm, cancel, { SessionsLambda(viewModel, 0)() }))
            },
            enabled = !state.loading,
        )
        Text(stringResource(R.string.sessions_all), Modifier.padding(start = 16.dp), style = AppTypography.textStyle12_12(MaterialTheme.typography))
        // Inside the Column it takes the height left under the header, button and label, so only
        // the session list scrolls.
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // Reading sessions[index] lets Paging load further pages as the end nears; a null
            // entry, a placeholder not yet loaded, draws nothing.
            items(sessions.itemCount) { index -> sessions[index]?.let { SessionRow(it, false) } }
        }
    }
}

/** One session: its device, place and address, when it began, and whether it is online. */
@Composable
fun SessionRow(session: Session, current: Boolean) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row {
            // Weight 1f gives the device name all the width the status label leaves; a null device
            // shows as empty text.
            Text(session.device.orEmpty(), Modifier.weight(1f), style = AppTypography.textStyle14_18(MaterialTheme.typography))
            // current wins over online: the current row always gets a label, any other row only
            // when online is exactly true, so null counts as offline.
            if (current || session.online == true) {
                Text(stringResource(if (current) R.string.sessions_this_device else R.string.sessions_online), style = AppTypography.textStyle12_12(MaterialTheme.typography))
            }
        }
        // Null parts are skipped, so a null city gives "country, ip"; with all three null an empty
        // line is still drawn.
        Text(
            listOfNotNull(session.city, session.country, session.ip).joinToString(", "),
            color = colorResource(R.color.grey_70),
            style = AppTypography.textStyle12_12(MaterialTheme.typography),
        )
        // The start-time line is left out when createdUnix is null.
        session.createdUnix?.let {
            Text(DateFormats.formatDateDotted(it), color = colorResource(R.color.grey_70), style = AppTypography.textStyle12_12(MaterialTheme.typography))
        }
        Divider(Modifier.padding(top = 8.dp), color = colorResource(R.color.divideColor))
    }
}
