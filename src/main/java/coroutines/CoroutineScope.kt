// Bridge: the shrunk build's per-file name for kotlinx-coroutines' CoroutineScope.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
