// Bridge: the shrunk build's name for kotlinx-coroutines' MutableStateFlow (used without type arguments).
package l6

typealias E0_2 = kotlinx.coroutines.flow.MutableStateFlow<*>
