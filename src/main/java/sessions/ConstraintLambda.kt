package sessions

import S0.a_2
import S0.b_2
import androidx.constraintlayout.compose.ConstrainScope
import S0.c
import S0.d
import S0.e

/**
 * A single stateless instance, so every invocation applies the same two links.
 */
internal object ConstraintLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val anchor = scope.e
        val parent = scope.c
        // Constraint block: links two anchors to the parent reference with margins of 8 and 16.
        a_2.b(anchor, parent.d, 8.0f, 4)
        b_2.a(scope.d, parent.c, 16.0f, 4)
    }
}
