/*
 * Invoking the block passes scope and children to layout.d, nothing more.
 */
package app.toggle

import S0.v_2
import r0.c0_2
import S0.d

class ChainLayoutBlock(val layout: v_2, val children: List<*>, val style: Int) : (c0_2) -> Unit {
    override fun invoke(scope: c0_2) {
        layout.d(scope, children)
    }
}
