// Bridge: the shrunk build's name for constraintlayout-compose's ConstrainedLayoutReference (c = start, d = top, e = end, f = bottom).
package S0

import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias f_2 = ConstrainedLayoutReference

val ConstrainedLayoutReference.c get() = start

val ConstrainedLayoutReference.d get() = top

val ConstrainedLayoutReference.e get() = end

val ConstrainedLayoutReference.f get() = bottom
