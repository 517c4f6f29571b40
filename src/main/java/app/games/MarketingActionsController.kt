package app.games

import android.content.Context
import data.ApiService
import kotlinx.coroutines.CoroutineScope

class MarketingActionsController(
    val context: Context,
    val scope: CoroutineScope,
    val repository: ApiService
) {
    /**
     * Callbacks start as null, and nothing is invoked until a caller assigns them.
     */
    var onSuccessCallback: ((String) -> Unit)? = null
    var onErrorCallback: ((String) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

}
