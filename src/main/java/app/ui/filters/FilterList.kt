// App composable: the games search's list (history.ContentLambda's list case): the games found, then the games offered; the selected row in bold.
package app.ui.filters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.filters.FilterConfig
import app.games.search.GameData

@Composable
fun FilterList(games: List<Any?>, possibleGames: List<Any?>, config: FilterConfig, selection: Long?) {
    Column(Modifier.fillMaxWidth()) {
        (games + possibleGames).forEach { item ->
            val data = item as GameData
            Text(
                text = data.game.name ?: "",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontWeight = if (data.game.id == selection) FontWeight.Bold else null,
            )
        }
    }
}
