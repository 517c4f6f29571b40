// Bridge: the shrunk build's name for the stdlib's Function4 (used without type arguments).
package R4

typealias m_2 = Function4<Any?, Any?, Any?, Any?, Any?>
