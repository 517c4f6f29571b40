// Join: the shrunk build's name for the app's one-shot event (globalevents.UniqueEvent; a = its payload).
package B7

import globalevents.UniqueEvent

typealias m_2 = UniqueEvent<*>

/** payload */
val UniqueEvent<*>.a: Any? get() = payload
