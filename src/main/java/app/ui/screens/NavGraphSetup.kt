/*
 * Serves two roles, chosen by kind, over one shared B_2 state. Kind 0 sets state.v, calls
 * state.t() and returns b.b_2(state, 9). Any other kind adds destinations to the navigation graph
 * it receives, in the order written. It uses G_2.d0 for most of them and w3.a_2.q0 for four.
 */
package app.ui.screens

import D7.C_2
import D7.D_2
import D7.E_2
import D7.F_2
import D7.H
import D7.I_2
import D7.J_2
import D7.K_2
import D7.L_2
import D7.M_2
import D7.N_2
import D7.O_2
import D7.Q_2
import D7.S_2
import D7.T_2
import D7.V_2
import D7.b
import L.P_2
import N1.B_2
import i6.G_2
import kotlin.jvm.internal.Lambda
import L.v
import N1.t
import N1.v

class NavGraphSetup(
    val state: B_2,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 returns whatever b.b_2 returns; the other kind returns Unit.
     */
    override fun invoke(any: Any?): Any? = when (kind) {
        0 -> {
            val disposable = any as P_2
            state.v = true
            state.t()
            b.b_2(state, 9)
        }
        else -> {
            val navGraph = any as N1.z_2
            G_2.d0(navGraph, L_2.instance, null, D7.e_2.a, 14)
            G_2.d0(navGraph, K_2.instance, null, D7.e_2.b, 14)
            // q0 takes the b member of the route object and has no transition argument.
            w3.a_2.q0(navGraph, D7.t_2.instance.b, D7.e_2.c)
            // Only three destinations get content built here from state, through V_2(state, 0),
            // (state, 1) and (state, 2), each wrapped by T.c_2 with true and its own fixed key.
            // The rest use prebuilt D7.e_2 values.
            val composable = V_2(state, 0)
            val obj = T.c_2(composable, true, 1417543165)
            G_2.d0(navGraph, D7.i_2.CASINO, null, obj, 14)
            G_2.d0(navGraph, D7.s_2.instance, null, T.c_2(V_2(state, 1), true, 532807358), 14)
            val navigation = V_2(state, 2)
            val t = T.c_2(navigation, true, -351928449)
            G_2.d0(navGraph, O_2.instance, null, t, 14)
            G_2.d0(navGraph, D7.A_2.instance, null, D7.e_2.d, 14)
            w3.a_2.q0(navGraph, H.instance.b, D7.e_2.e)
            w3.a_2.q0(navGraph, E_2.instance.b, D7.e_2.f)
            G_2.d0(navGraph, D7.n_2.instance, null, D7.e_2.g, 14)
            G_2.d0(navGraph, D_2.instance, null, D7.e_2.h, 14)
            G_2.d0(navGraph, C_2.instance, null, D7.e_2.i, 14)
            G_2.d0(navGraph, N_2.instance, null, D7.e_2.j, 14)
            G_2.d0(navGraph, M_2.instance, null, D7.e_2.k, 14)
            // Each d0 call passing slide ends in 12 and each passing null ends in 14, and a new
            // route follows the same pairing.
            val slide = D7.a_2.SLIDE
            G_2.d0(navGraph, D7.f_2.instance, slide, D7.e_2.l, 12)
            G_2.d0(navGraph, D7.q_2.instance, slide, D7.e_2.m, 12)
            G_2.d0(navGraph, D7.m_2.instance, null, D7.e_2.n, 14)
            G_2.d0(navGraph, D7.w_2.instance, slide, D7.e_2.o, 12)
            G_2.d0(navGraph, D7.B_2.instance, slide, D7.e_2.p, 12)
            G_2.d0(navGraph, D7.z_2.instance, slide, D7.e_2.q, 12)
            G_2.d0(navGraph, D7.y_2.instance, slide, D7.e_2.r, 12)
            // D7.p_2.BONUSES, like D7.i_2.CASINO, is passed as a named constant rather than the
            // instance objects used around it.
            G_2.d0(navGraph, D7.p_2.BONUSES, null, D7.e_2.s, 14)
            G_2.d0(navGraph, D7.g_2.instance, slide, D7.e_2.t, 12)
            w3.a_2.q0(navGraph, D7.h_2.instance.b, D7.e_2.u)
            G_2.d0(navGraph, D7.G_2.instance, null, D7.e_2.v, 14)
            G_2.d0(navGraph, S_2.instance, null, D7.e_2.w, 14)
            G_2.d0(navGraph, F_2.instance, null, D7.e_2.x, 14)
            G_2.d0(navGraph, D7.k_2.instance, slide, D7.e_2.y, 12)
            G_2.d0(navGraph, I_2.instance, slide, D7.e_2.z, 12)
            G_2.d0(navGraph, D7.j_2.instance, slide, D7.e_2.A, 12)
            G_2.d0(navGraph, D7.P_2.instance, slide, D7.e_2.B, 12)
            G_2.d0(navGraph, J_2.instance, slide, D7.e_2.C, 12)
            G_2.d0(navGraph, D7.u_2.instance, slide, D7.e_2.D, 12)
            G_2.d0(navGraph, Q_2.instance, slide, D7.e_2.E, 12)
            G_2.d0(navGraph, D7.o_2.instance, null, D7.e_2.F, 14)
            G_2.d0(navGraph, D7.x_2.instance, null, D7.e_2.G, 14)
            G_2.d0(navGraph, D7.r_2.instance, null, D7.e_2.H, 14)
            G_2.d0(navGraph, D7.l_2.instance, slide, D7.e_2.I, 12)
            G_2.d0(navGraph, T_2.instance, null, D7.e_2.J, 14)
            Unit
        }
    }
}
