// Bridge: the shrunk build's per-file name for the stdlib's Function3 (used without type arguments).
package functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
