// Bridge: the shrunk build's name m for kotlinx-coroutines' SendChannel.trySend.
package globalevents

import kotlinx.coroutines.channels.SendChannel

/** SendChannel.trySend(element); the result is dropped as at the call. */
fun <E> SendChannel<E>.m(element: E) {
    trySend(element)
}
