package app.toggle

import S0.a_2
import S0.b_2
import S0.e_2
import S0.f_2
import S0.r_2

// Constraint blocks selected by style; the last argument of each link call is the mask of parameters left at their defaults.
class ChainConstraintBlock(val refs: f_2, val style: Int) : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        // Styles 0 to 27 have their own branches. Any other value, negative ones included, takes
        // the else branch, which repeats style 8.
        when (style) {
            0 -> {
                // In this class, mask 6 appears only beside 0f, and mask 4 only beside a nonzero
                // number.
                a_2.b(scope.e, refs.f, 64f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 0f, 6)
                b_2.a(scope.f, g.e, 0f, 6)
            }
            1 -> {
                a_2.b(scope.e, refs.f, 4f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                // Only some styles add this "spread" call. Styles 3 and 4 differ by this call
                // alone.
                scope.c(r_2("spread"))
            }
            2 -> {
                a_2.b(scope.e, refs.f, 0f, 6)
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
            }
            3 -> {
                a_2.b(scope.e, refs.f, 8f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                scope.c(r_2("spread"))
            }
            4 -> {
                a_2.b(scope.e, refs.f, 8f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
            }
            5 -> {
                a_2.b(scope.e, refs.f, 20f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                scope.c(r_2("spread"))
            }
            6 -> {
                a_2.b(scope.e, refs.f, 0f, 6)
                val g = scope.c
                b_2.a(scope.d, g.c, 0f, 6)
                b_2.a(scope.f, g.e, 0f, 6)
                // Style 9 makes the same kind of call with 40f in place of 56f.
                scope.a(r_2(N0.e_2(56f), null))
                scope.c(r_2("spread"))
            }
            7 -> {
                a_2.b(scope.e, refs.f, 0f, 6)
                val g = scope.c
                b_2.a(scope.d, g.c, 0f, 6)
                b_2.a(scope.f, g.e, 0f, 6)
                a_2.b(scope.g, g.f, 0f, 6)
                // This is the only style that passes "spread" to scope.a as well as to scope.c.
                scope.a(r_2("spread"))
                scope.c(r_2("spread"))
            }
            8 -> {
                // Same calls, in the same order, as the else branch. Change both together, or
                // unknown styles stop matching style 8.
                val g = scope.c
                b_2.a(scope.f, g.e, 0f, 6)
                b_2.a(scope.d, g.c, 0f, 6)
                a_2.b(scope.e, refs.f, 6f, 4)
            }
            9 -> {
                a_2.b(scope.e, scope.c.d, 0f, 6)
                val g = scope.c
                b_2.a(scope.d, g.c, 8f, 4)
                a_2.b(scope.g, g.f, 0f, 6)
                b_2.a(scope.f, refs.c, 12f, 4)
                scope.a(r_2(N0.e_2(40f), null))
                scope.c(r_2("spread"))
            }
            10 -> {
                a_2.b(scope.e, refs.d, 0f, 6)
                a_2.b(scope.g, refs.f, 0f, 6)
                val g = scope.c
                b_2.a(scope.f, g.e, 16f, 4)
            }
            11 -> {
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                a_2.b(scope.e, g.d, 8f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                a_2.b(scope.g, refs.d, 0f, 6)
            }
            12 -> {
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                a_2.b(scope.g, refs.d, 0f, 6)
            }
            13 -> {
                val g = scope.c
                b_2.a(scope.d, g.c, 16f, 4)
                b_2.a(scope.f, g.e, 16f, 4)
                a_2.b(scope.e, refs.f, 0f, 6)
            }
            14 -> {
                // Styles 14, 16 and 18 run identical calls, so an edit meant for all of them must
                // be made three times.
                a_2.b(scope.e, refs.d, 0f, 6)
                a_2.b(scope.g, refs.f, 0f, 6)
                b_2.a(scope.d, refs.e, 4f, 4)
            }
            15 -> {
                a_2.b(scope.e, refs.f, 4f, 4)
                b_2.a(scope.d, refs.c, 0f, 6)
            }
            16 -> {
                a_2.b(scope.e, refs.d, 0f, 6)
                a_2.b(scope.g, refs.f, 0f, 6)
                b_2.a(scope.d, refs.e, 4f, 4)
            }
            17 -> {
                a_2.b(scope.e, refs.f, 4f, 4)
                b_2.a(scope.d, refs.c, 0f, 6)
                // Same as style 15, plus this one call on scope.g.
                a_2.b(scope.g, scope.c.f, 16f, 4)
            }
            18 -> {
                a_2.b(scope.e, refs.d, 0f, 6)
                a_2.b(scope.g, refs.f, 0f, 6)
                b_2.a(scope.d, refs.e, 4f, 4)
            }
            19 -> {
                val top = refs.f
                val bottom = scope.c.f
                // This is the only style that calls a on scope.e and scope.g directly, with two 0f
                // numbers, instead of going through a_2.b.
                scope.e.a(top, 0f, 0f)
                scope.g.a(bottom, 0f, 0f)
                // "vBias" is set to 1.0f in this style only.
                scope.b.J("vBias", W0.e_2(1.0f))
                val g = scope.c
                b_2.a(scope.d, g.c, 0f, 6)
                b_2.a(scope.f, g.e, 0f, 6)
            }
            20 -> {
                b_2.a(scope.d, refs.e, 8f, 4)
                val g = scope.c
                a_2.b(scope.e, g.d, 8f, 4)
            }
            21 -> {
                val g = scope.c
                b_2.a(scope.f, g.e, 12f, 4)
                a_2.b(scope.e, refs.f, 4f, 4)
                a_2.b(scope.g, g.f, 8f, 4)
            }
            22 -> {
                a_2.b(scope.e, refs.d, 0f, 6)
                b_2.a(scope.d, refs.e, 8f, 4)
            }
            23 -> {
                a_2.b(scope.e, refs.f, 0f, 6)
                b_2.a(scope.d, refs.c, 0f, 6)
            }
            24 -> {
                val g = scope.c
                b_2.a(scope.f, g.e, 16f, 4)
                a_2.b(scope.e, refs.d, 0f, 6)
            }
            25 -> {
                a_2.b(scope.e, refs.d, 0f, 6)
                a_2.b(scope.g, refs.f, 0f, 6)
                val g = scope.c
                b_2.a(scope.f, g.e, 16f, 4)
            }
            26 -> {
                a_2.b(scope.e, refs.f, 8f, 4)
                val g = scope.c
                b_2.a(scope.d, g.c, 0f, 6)
                b_2.a(scope.f, g.e, 0f, 6)
                scope.c(r_2("spread"))
            }
            27 -> {
                a_2.b(scope.e, refs.f, 2f, 4)
                b_2.a(scope.d, refs.c, 0f, 6)
                b_2.a(scope.f, refs.e, 0f, 6)
                scope.c(r_2("spread"))
            }
            else -> {
                val g = scope.c
                b_2.a(scope.f, g.e, 0f, 6)
                b_2.a(scope.d, g.c, 0f, 6)
                a_2.b(scope.e, refs.f, 6f, 4)
            }
        }
    }
}
