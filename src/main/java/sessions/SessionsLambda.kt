/*
 * One function object serves two roles picked by switchId: 0 launches a session-service call on
 * the view model, and anything else builds a new SessionsPagingSource for it.
 */
package sessions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SessionsLambda(private val viewModel: SessionsViewModel, private val switchId: Int) : () -> Any {

    override fun invoke(): Any {
        return when (switchId) {
            0 -> {
                // Reloads the current session and rebuilds the paging flow.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadingState.value = true
                    val response = viewModel.authRepository.sessionService.closeSession()
                    // On success with a body, the result replaces the current session and a fresh
                    // Pager flow is published, forcing the list to reload; a successful empty body
                    // changes neither.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            viewModel.currentSessionState.value = it
                            viewModel.pagingData.value = viewModel.createPagingData()
                        }
                    } else {
                        response.message()
                        viewModel.handleError(response)
                    }
                    viewModel.loadingState.value = false
                }
                Unit
            }
            else -> {
                SessionsPagingSource(viewModel)
            }
        }
    }
}
