// The app's text style textStyle14_18Alt under the typography package, as the info modal calls it: a function of material's Typography handing on to app.ui.theme.AppTypography.
package typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import app.ui.theme.AppTypography

fun textStyle14_18Alt(typography: Typography): TextStyle = AppTypography.textStyle14_18Alt(typography)
