// App composable: the head of the login sheet: its two tabs, log in and registration (the shrunk build's app.ui.header.AuthHeader).
package app.ui.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.pelrenor.R

/**
 * [title] replaces the log-in tab's text when given; [isLogin] marks the log-in tab as the open one.
 * A tap on a tab hands its index (0 log in, 1 registration) to [onTabSelected]; [onNavigate] is the
 * sheet's way out, which the header itself does not offer.
 */
@Composable
fun AuthHeader(title: String?, isLogin: Boolean, onTabSelected: (Any?) -> Unit, onNavigate: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(
            text = title ?: stringResource(R.string.login_button),
            modifier = Modifier.weight(1f).clickable { onTabSelected(0) },
            style = MaterialTheme.typography.h6,
            fontWeight = if (isLogin) FontWeight.Bold else FontWeight.Normal,
        )
        Text(
            text = stringResource(R.string.title_registration),
            modifier = Modifier.weight(1f).clickable { onTabSelected(1) },
            style = MaterialTheme.typography.h6,
            fontWeight = if (isLogin) FontWeight.Normal else FontWeight.Bold,
        )
    }
}
