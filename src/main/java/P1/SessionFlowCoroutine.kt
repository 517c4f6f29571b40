/*
 * Implements several two-argument suspend steps, one per kind, and casts both arguments to the
 * types that step expects. Kind 0 keeps the newer of two shared paging values and cancels the
 * older one's cache job. Kind 1 recovers from an error by logging it and emitting empty
 * preferences. Kinds 2, 4 and 5 build view states from an array of latest values, and kind 3 pairs
 * two lists. Any other kind runs a stored block on a captured scope.
 */
package P1

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import lists.PairedLists
import scoped.ScopedState
import toggles.ToggleState
import ua.pelrenor.data.network.NetworkStatus
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.main.AppOrientation
import ua.pelrenor.main.MainScreenState
import ua.pelrenor.main.content.banners.Banner
import verification.VerificationFormState

/**
 * Two-argument suspend steps chosen by [kind]: closing the previous shared data,
 * recovering from a failed session read, combining flow values into view states,
 * and running a block on a captured scope.
 */
class SessionFlowCoroutine(private val kind: Int) : suspend (Any?, Any?) -> Any? {

    /**
     * state and block are set only by the secondary constructor, which fixes kind to 6; the
     * fallback branch dereferences both with !!, so it needs that constructor.
     */
    private var state: ScopedState? = null
    private var block: (suspend (Any?) -> Any?)? = null

    constructor(state: ScopedState, block: suspend (Any?) -> Any?) : this(6) {
        this.state = state
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val previous = first as SharedPagingData
                val next = second as SharedPagingData
                (previous.cache.job as Job).cancel(null)
                return next
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
                collector.emit(emptyPreferences())
                return Unit
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                // Array positions must follow the order of the combined sources: orientation,
                // network status, profile, banners, two flags, text, flag. Any other order fails
                // the casts.
                val values = second as Array<Any?>
                val orientation = values[0] as AppOrientation
                val networkStatus = values[1] as NetworkStatus
                val profile = values[2] as Profile?
                val banners = values[3] as List<Banner>
                val firstFlag = values[4] as Boolean
                val secondFlag = values[5] as Boolean
                val text = values[6] as String
                val lastFlag = values[7] as Boolean
                collector.emit(
                    MainScreenState(banners, profile, firstFlag, secondFlag, orientation, networkStatus, text, lastFlag)
                )
                return Unit
            }
            3 -> {
                return PairedLists(first as List<*>, second as List<*>)
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                // Only the first element is read, so an empty array throws
                // IndexOutOfBoundsException.
                val enabled = (second as Array<Boolean>)[0]
                collector.emit(ToggleState(enabled, 1))
                return Unit
            }
            5 -> {
                val collector = first as FlowCollector<Any?>
                val values = second as Array<Any?>
                // Only index 0 may be null; the next three must be non-null Strings and the last a
                // Boolean.
                val result = values[0] as VerificationCheckResult?
                val firstText = values[1] as String
                val secondText = values[2] as String
                val thirdText = values[3] as String
                val flag = values[4] as Boolean
                collector.emit(VerificationFormState(result, firstText, secondText, thirdText, flag))
                return Unit
            }
            else -> {
                block!!.invoke(state!!.scope)
                return Unit
            }
        }
    }
}
