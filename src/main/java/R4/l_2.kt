// Bridge: the shrunk build's name for the stdlib's Function3 (used without type arguments).
package R4

typealias l_2 = Function3<Any?, Any?, Any?, Any?>
