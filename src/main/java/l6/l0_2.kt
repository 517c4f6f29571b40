// Bridge: the shrunk build's name for kotlinx-coroutines' Flow.
package l6

typealias l0_2 = kotlinx.coroutines.flow.Flow<Any?>
