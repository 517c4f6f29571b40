/*
 * Dispatches on kind to one of six composable screens, casting its two untyped arguments to what
 * that screen takes. Kinds 0 to 4 map to the status filter, filters modal, filters sheet, history
 * screen and verification check, and any other value falls through to support content. If the
 * argument types do not match the kind, the cast throws at composition.
 */
package history

import G.H1_2
import androidx.compose.runtime.Composable
import app.support.SupportState
import app.ui.components.ParamSanitizer
import app.ui.screens.FiltersModal
import app.ui.screens.FiltersSheet
import app.ui.screens.StatusFilter
import app.ui.screens.SupportContent
import app.ui.screens.VerificationCheckContent
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult

internal class ScreenContentLambda(private val kind: Int, private val arg0: Any, private val arg1: Any) {
    @Suppress("UNCHECKED_CAST")
    @Composable operator fun invoke() {
        when (kind) {
            0 -> StatusFilter(arg0 as InstallMetricsState, arg1 as (Any?) -> Unit)
            1 -> FiltersModal(arg0 as FiltersModalData, arg1 as H1_2)
            2 -> FiltersSheet(arg0 as H1_2, arg1 as CoroutineScope)
            // Kind 3 is the only branch where the callback comes first: arg0 is a no-argument
            // function and arg1 the view model.
            3 -> ParamSanitizer.HistoryScreen(arg0 as () -> Unit, arg1 as HistoryViewModel)
            4 -> VerificationCheckContent(arg0 as VerificationCheckResult, arg1 as (Any?) -> Unit)
            else -> SupportContent(arg0 as SupportState, arg1 as (Any?) -> Unit)
        }
    }
}
