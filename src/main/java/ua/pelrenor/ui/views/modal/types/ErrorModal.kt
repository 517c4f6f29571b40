/*
 * Draws the body of an error bottom sheet as a centered column: an error icon, the description
 * from the data, and one full-width button. Pressing the button hides the sheet whose state the
 * caller passes in, so this content closes whatever sheet hosts it.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTypography
import kotlinx.coroutines.launch
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ErrorModalContent(data: ErrorModalData, sheetState: ModalBottomSheetState) {
    // The scope is tied to this composition, so a pending hide is cancelled if the content leaves
    // the screen.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Added to the 16dp top padding, this puts the icon 32dp below the sheet's top edge.
        Spacer(Modifier.height(16.dp))

        Image(
            painter = painterResource(R.drawable.ic_error_face),
            contentDescription = "",
            Modifier.size(42.dp)
        )

        Spacer(Modifier.height(16.dp))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = data.description,
            color = colorResource(R.color.grey_70),
            style = AppTypography.textStyle16_22(MaterialTheme.typography),
            textAlign = TextAlign.Center,
        )

        // Leaves a wider 32dp gap between the text and the button.
        Spacer(Modifier.height(32.dp))

        BtnPrimaryMedium(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.btn_medium_found_error),
            onClick = {
                scope.launch {
                    // hide() is a suspend function, so the plain click lambda must launch it in
                    // the remembered scope. This click only hides the sheet.
                    sheetState.hide()
                }
            },
        )
    }
}
