// App composable: the games search's button to all games (the link's text on a full-width secondary button).
package app.games.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnSecondaryLarge

@Composable
fun SearchActionButton(onClick: () -> Unit) {
    BtnSecondaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.games_search_link), onClick = onClick)
}
