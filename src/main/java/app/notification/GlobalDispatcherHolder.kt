/*
 * Wraps a GlobalEventsViewModel in a single value that can be passed around.
 */
package app.notification

import globalevents.GlobalEventsViewModel

class GlobalDispatcherHolder(val dispatcher: GlobalEventsViewModel)
