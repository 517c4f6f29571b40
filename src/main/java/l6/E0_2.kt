// Bridge: the shrunk build's name for kotlinx-coroutines' MutableStateFlow.
package l6

typealias E0_2 = kotlinx.coroutines.flow.MutableStateFlow<*>
