/*
 * Renders one of three fragments chosen by index, casting its loosely typed arguments to suit that
 * branch. Index 0 shows the top bar only when item is true. Index 1 shows a logo row that ends in
 * either a profile badge or auth buttons. Any other index shows the gift box list. Callers must
 * pass runtime types that match the branch, since each cast is checked only when its branch runs.
 */
package app.ui.compose22

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.giftbox.GiftBoxTicketReference
import app.giftbox.GiftBoxViewModel
import app.mainscreen.MainScreenActions
import app.mainscreen.MainScreenViewState
import app.ui.common.AuthButtons
import app.ui.common.ProfileBadge
import app.ui.components.GiftBoxList
import app.ui.topbar.TopBar
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.Profile

// [index] selects the content; the meaning of [state], [profile] and [callback] depends on it.
@Composable
fun GiftListContent(
    index: Int,
    item: Boolean,
    state: Any?,
    profile: Any,
    callback: Any
) {
    when (index) {
        // When item is false, index 0 draws nothing.
        0 -> if (item) {
            val actions = callback as MainScreenActions
            // A click on the top bar calls the actions' openAuth.
            TopBar(
                modifier = Modifier.fillMaxWidth(),
                content = state as NavHostController,
                current = (profile as MainScreenViewState).profile,
                onClick = { actions.openAuth() }
            )
        }
        1 -> {
            // The same full-width modifier serves the row and the inner box. In a Row the box
            // therefore takes the width left after the icon, and the end alignment pushes its
            // content to the far edge.
            val modifier = Modifier.fillMaxWidth()
            val selected = state as Profile?
            val onClick = profile as (Profile) -> Unit
            val value = callback as (String) -> Unit
            // Logo at the start, profile or auth buttons aligned to the end.
            Row(modifier = modifier) {
                Icon(
                    painter = painterResource(2131231182),
                    contentDescription = "",
                    modifier = Modifier.padding(8.dp).clickable { },
                    tint = Color.Unspecified
                )
                Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
                    // A null profile selects the auth buttons, which receive item along with both
                    // callbacks.
                    if (selected != null) {
                        ProfileBadge(selected, onClick)
                    } else {
                        AuthButtons(item, value, onClick)
                    }
                }
            }
        }
        else -> {
            val items = state as List<*>
            val selected = profile as GiftBox
            val onClick = callback as GiftBoxViewModel
            // item is passed on as the error flag. All three callbacks are built from the same
            // view model, each with a distinct id of 1, 2 or 3.
            GiftBoxList(
                list = items,
                currentGiftBox = selected,
                error = item,
                onCheckTicket = GiftBoxTicketReference(onClick, 1),
                onOpenNormal = GiftBoxTicketReference(onClick, 2),
                onOpenFortune = GiftBoxTicketReference(onClick, 3)
            )
        }
    }
}
