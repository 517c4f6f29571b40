// App state: GlobalEventsViewModel.updating, the flag LoginCoroutine raises for 100 ms after a login so that what watches it reloads.
package globalevents

import kotlinx.coroutines.flow.MutableStateFlow

internal object GlobalUpdating {
    val state = MutableStateFlow(false)
}

val GlobalEventsViewModel.updating: MutableStateFlow<Boolean> get() = GlobalUpdating.state
