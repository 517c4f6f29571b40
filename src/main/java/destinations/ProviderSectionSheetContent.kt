// App sheet: the providers of one section's games; the one chosen goes back to the games screen as "RESULT_SELECTED_PROVIDER".
package destinations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.ApiService
import app.navigation.NavigateBack
import com.google.gson.Gson
import globalevents.GlobalEventsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.R
import ua.pelrenor.ui.games.SelectedProviderResult

@Composable
fun ProviderSectionSheetContent(sectionName: String, selectedProviderId: Long) {
    val apiService: ApiService = koinInject()
    val uiController: GlobalEventsViewModel = koinInject()
    // The providers are those of the section's games (PelrenorApi has no list of its own), by id and display name.
    // The answer is taken on the main thread, as the app's view models take theirs.
    val providers by produceState(emptyList<Pair<Long, String>>(), sectionName) {
        withContext(Dispatchers.Main) {
            val response = apiService.api.getGames(GetGamesRequest(sectionName, gamesOnPage = 1000, pageNumber = 1))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                value = body.games.mapNotNull { game -> game.systemId?.let { it.toLong() to (game.systemDisplayName ?: game.system ?: "") } }.distinctBy { it.first }
            } else {
                uiController.handleHttpError(response)
            }
        }
    }
    // A null provider stands for all of the section's games.
    fun choose(provider: ProviderSystemsItem?) {
        val result = Gson().toJson(SelectedProviderResult(provider, 2))
        uiController.navigator.events.trySend(NavigateBack(null, mapOf("RESULT_SELECTED_PROVIDER" to result), false))
    }
    LazyColumn {
        item {
            Text(
                stringResource(R.string.games_all_providers),
                Modifier.fillMaxWidth().clickable { choose(null) }.padding(16.dp),
                fontWeight = if (selectedProviderId == -1L) FontWeight.Bold else null
            )
        }
        items(providers) { (id, name) ->
            Text(
                name,
                Modifier.fillMaxWidth().clickable { choose(ProviderSystemsItem(id, name)) }.padding(16.dp),
                fontWeight = if (id == selectedProviderId) FontWeight.Bold else null
            )
        }
    }
}
