// Bridge: the shrunk build's name for constraintlayout-compose's ConstraintLayoutScope (b = constrainAs, d = createRefs, e = reset).
package S0

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias m_2 = ConstraintLayoutScope

/** modifier.constrainAs(ref, constrainBlock). */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.b(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: Function1<*, *>) =
    with(this) { modifier.constrainAs(ref, constrainBlock as (ConstrainScope) -> Unit) }

fun ConstraintLayoutScope.d() = createRefs()

fun ConstraintLayoutScope.e() = reset()

/** The first, second and third of the created references. */
fun ConstraintLayoutScope.ConstrainedLayoutReferences.r() = component1()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.s() = component2()

fun ConstraintLayoutScope.ConstrainedLayoutReferences.t() = component3()
