/*
 * Immutable snapshot built by combine from the three view model flows, in constructor order.
 */
package sessions

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ua.pelrenor.data.network.retrofit.dto.response.Session

data class SessionsViewState(
    val currentSession: Session?,
    val sessionsFlow: Flow<PagingData<Session>>,
    val loading: Boolean,
)
