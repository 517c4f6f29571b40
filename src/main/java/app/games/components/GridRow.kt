// App composable: a game row of the search grid: tapping selects it; a selected row offers real play, demo and the favourite mark (GameActionCallback's variants 0, 1, 2).
package app.games.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.games.search.GameActionCallback
import app.games.search.GameData
import app.games.search.SearchScreenActions
import ua.pelrenor.R

@Composable
fun GridRow(data: GameData, selected: Boolean, onSelect: (Long?) -> Unit, enabled: Boolean, actions: SearchScreenActions) {
    Column(Modifier.fillMaxWidth().clickable { onSelect(data.game.id) }.padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(data.game.name ?: "")
        if (selected) {
            Row {
                TextButton(onClick = GameActionCallback(actions, data, 0)) { Text(stringResource(R.string.game_play)) }
                TextButton(onClick = GameActionCallback(actions, data, 1)) { Text(stringResource(R.string.game_demo)) }
                // The favourite mark needs a player.
                if (enabled) TextButton(onClick = GameActionCallback(actions, data, 2)) { Text(if (data.favorite) "\u2665" else "\u2661") }
            }
        }
    }
}
