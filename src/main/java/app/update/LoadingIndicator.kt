// Bridge: the shrunk build's name for Material's CircularProgressIndicator (ContentSlot's button slot).
package app.update

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
internal fun LoadingIndicator() = CircularProgressIndicator()
