// App class: the games search's provider results (kind 2 of the shrunk build's results lambda): the section's providers that match the query, each picked through the ProviderHolder.
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.games.search.ProviderHolder
import app.games.search.SearchViewModel

internal class SearchResultsContent(
    private val provider: ProviderHolder,
    private val state: MutableState<*>,
    private val viewModel: SearchViewModel,
    private val query: String,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        val systems = viewModel.systems.collectAsState()
        // Nothing to pick before a query is typed.
        if (query.isEmpty()) return
        Column(Modifier.fillMaxWidth()) {
            systems.value.forEach { item ->
                Text(
                    text = item.id?.toString() ?: "",
                    modifier = Modifier.fillMaxWidth().clickable { provider.provider(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
