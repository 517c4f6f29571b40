// App composable: a sheet's buttons: confirm hides the sheet and then confirms; without [enabled] a close button too.
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium

@Composable
fun BottomSheet(sheetState: ModalBottomSheetState, scope: CoroutineScope, enabled: Boolean, onClose: () -> Unit, onConfirm: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        BtnPrimaryMedium(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.confirm),
            onClick = { scope.launch { sheetState.hide() }.invokeOnCompletion { onConfirm() } },
        )
        if (!enabled) SecondaryButton(onClose)
    }
}
