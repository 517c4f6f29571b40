/*
 * Shows the promo screen's TopBar with a title from a string resource, styled with
 * AppTypography.textStyle20_26, and an empty navigate callback.
 */
package app.promo

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTypography
import ua.pelrenor.ui.views.TopBar

@Composable 
fun PromoTopBarContent() {
    val string = stringResource(2131821065);
    val typography = MaterialTheme.typography;
    val textStyle_20_26 = AppTypography.textStyle20_26(typography);
    TopBar(string, navigate = { }, titleStyle = textStyle_20_26);
}
