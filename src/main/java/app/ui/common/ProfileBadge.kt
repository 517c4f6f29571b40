// App composable: the logged-in player's badge at the end of the main header (name and balance); a tap hands the profile on.
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.pelrenor.data.network.retrofit.dto.response.Profile

@Composable
fun ProfileBadge(profile: Profile, onClick: (Profile) -> Unit) {
    Column(Modifier.clickable { onClick(profile) }.padding(8.dp), horizontalAlignment = Alignment.End) {
        Text(listOfNotNull(profile.firstName, profile.lastName).joinToString(" ").ifEmpty { profile.email.orEmpty() })
        profile.balance?.let { Text("$it") }
    }
}
