// Paging's page-event and page-load internals (internal to the library, so not reachable from here), written from their caller FlowStateCollector: only what it casts to and calls.
package app.flow

import kotlin.coroutines.CoroutineContext

/** A page event collected from paging data. */
interface PageEvent

/** Hands a collected page event to its receiver. */
interface PageEventListener {
    suspend fun onEvent(event: PageEvent)
}

/** The context a page event is handled on. */
interface PageEventHandler {
    val context: CoroutineContext
}

/** What a page load is asked for. */
interface PageFetchSettings

/** A collected request to load. */
interface LoadEvent

/** Loads for a collected request. */
interface PageLoader {
    suspend fun load(settings: PageFetchSettings, event: LoadEvent)
}
