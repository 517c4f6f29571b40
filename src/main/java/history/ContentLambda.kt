/*
 * Renders one of three composable contents chosen by an integer kind, reusing six untyped
 * constructor fields whose meaning changes with each branch. Kind 0 draws a column with a close
 * button and, when not enabled, a secondary button. Kind 1 forwards the fields to BottomSheet, and
 * any other kind shows FilterList only when enabled. Each branch casts the fields, so the runtime
 * types a caller passes must match the chosen kind or composition throws ClassCastException.
 */
package history

import G.H1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterConfig
import app.filters.FilterUiState
import app.ui.filters.FilterList
import app.ui.screens.BottomSheet
import app.ui.screens.SecondaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.pelrenor.R
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import G.d

internal class ContentLambda(
    private val kind: Int,
    private val viewModel: Any,
    private val data: Any,
    private val enabled: Boolean,
    private val onClose: Any,
    private val onConfirm: Any
) {
    // The field types depend on the kind, so they are cast where used
    @Suppress("UNCHECKED_CAST")
    @Composable operator fun invoke() {
        when (kind) {
            0 -> {
            // In kind 0, data holds the coroutine scope and viewModel holds an H1_2 value, not a
            // view model.
            val scope = data as CoroutineScope
            val sheetState = viewModel as H1_2
            Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A click launches sheetState.d in scope, and onConfirm runs from the job's
                    // completion handler, so it fires after d finishes, is cancelled or fails, not
                    // at click time.
                    BtnPrimaryMedium(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.close),
                        enabled = true,
                        onClick = {
                            scope.launch { sheetState.d() }
                                .invokeOnCompletion { (onConfirm as () -> Unit)() }
                        },
                    )
                    // Here enabled does not disable anything; when it is true, the onClose button
                    // is left out entirely.
                    if (!enabled) {
                        SecondaryButton(onClose as () -> Unit)
                    }
                }
            }

            1 -> BottomSheet(
                viewModel as H1_2,
                data as CoroutineScope,
                enabled,
                onClose as () -> Unit,
                onConfirm as () -> Unit
            )
            else -> if (enabled) {
                // In this branch onClose and onConfirm hold lists rather than callbacks. The
                // selection is read from the FilterUiState during composition, so a change to it
                // recomposes the list.
                FilterList(
                    onClose as List<Any?>,
                    onConfirm as List<Any?>,
                    data as FilterConfig,
                    (viewModel as State<FilterUiState>).value.selection
                )
            }
        }
    }
}
