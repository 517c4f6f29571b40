/*
 * Applies one of two fixed sets of links from the scope's members to its parent's members, chosen
 * by kind, with shared instances for kinds 0 and 1.
 */
package app.tickets.paging

import S0.a_2
import S0.b_2
import S0.e_2
import S0.c
import S0.d
import S0.e
import S0.f
import S0.g

class ConstraintBlock(
    val kind: Int,
) : (e_2) -> Unit {

    override fun invoke(constrainScope: e_2) {
        val parent = constrainScope.c
        // Any kind other than 0 takes the second branch, which sets two links with offsets 12 and
        // 8 instead of three.
        when (kind) {
            0 -> {
                b_2.a(constrainScope.d, parent.c, 8f, 4)
                // The remaining two links of kind 0 use a zero offset, unlike the first link's 8.
                val margin = 0f
                a_2.b(constrainScope.e, parent.d, margin, 4)
                a_2.b(constrainScope.g, parent.f, margin, 4)
            }
            else -> {
                b_2.a(constrainScope.f, parent.e, 12f, 4)
                a_2.b(constrainScope.e, parent.d, 8f, 4)
            }
        }
    }

    companion object {
        @JvmField
        val horizontalBlock = ConstraintBlock(0)
        @JvmField
        val verticalBlock = ConstraintBlock(1)
    }
}
