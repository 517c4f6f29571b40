/*
 * A suspending block that builds a flow from the transition through L.t_2.w1. It collects that
 * flow into a kind-0 ActionCollector, which writes each predicate result into the given state.
 */
package app.ui

import L.p1_2
import androidx.compose.runtime.MutableState
import l6.l0_2
import app.ui.z_2
import q.x0_2

class CollectStateLambda(val transition: x0_2, val predicateState: p1_2) :
    suspend (MutableState<Any?>) -> Unit {
    override suspend fun invoke(state: MutableState<Any?>) {
        val flow: l0_2 = L.t_2.w1(z_2(transition, 0))
        val collector = ActionCollector(state, transition, predicateState, 0)
        flow.collect(collector)
    }
}
