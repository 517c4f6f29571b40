// Bridge: the shrunk build's name for kotlinx-coroutines' CoroutineScope.
package i6

typealias D_2 = kotlinx.coroutines.CoroutineScope
