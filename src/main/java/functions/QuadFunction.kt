// Bridge: the shrunk build's per-file name for the stdlib's Function4.
package functions

typealias QuadFunction<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>
