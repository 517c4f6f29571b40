package app.toggle

import S0.a_2
import S0.b_2
import S0.e_2
import S0.c
import S0.d
import S0.e
import S0.f

// The last argument of each link call is the mask of parameters left at their defaults.
object CenterChainConstraints : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
            val g = scope.c
            // Each call passes a nonzero number, so none uses mask 6.
            a_2.b(scope.e, g.d, 80f, 4)
            b_2.a(scope.d, g.c, 8f, 4)
            b_2.a(scope.f, g.e, 8f, 4)
        }
}
