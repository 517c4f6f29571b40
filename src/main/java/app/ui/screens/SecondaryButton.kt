// App composable: a sheet's secondary (close) button, full width.
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnSecondaryLarge

@Composable
fun SecondaryButton(onClick: () -> Unit) {
    BtnSecondaryLarge(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.close), onClick = onClick)
}
