// Bridge: the shrunk build's per-file name for kotlinx-coroutines' Channel.
package channels

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
