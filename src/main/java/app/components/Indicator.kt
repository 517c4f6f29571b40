// Bridge: the shrunk build's name for material3's bottom sheet drag handle.
package app.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Indicator() = BottomSheetDefaults.DragHandle()
