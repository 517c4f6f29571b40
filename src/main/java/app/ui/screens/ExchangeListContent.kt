/*
 * Draws rows for composable content, picking the row code by kind and reading its data from three
 * untyped captured values. The four-argument invoke handles kinds 0, 3 and 5 or more itself, and
 * hands kinds 1, 2 and 4 to the typed invoke, where kind 4 lands in the final branch. Most
 * branches fold the composer's answers about scope and index into the changed bits. They end early
 * through composer.R() when those bits hit a fixed pattern and D() is true, and otherwise pass the
 * row at the index to a row function.
 */
package app.ui.screens

import F4.C_2
import L.j0_2
import L.p1_2
import L.q1_2
import android.content.Context
import kotlin.jvm.internal.Lambda
import app.ui.content.O_2
import u0.G0_2
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import L.D
import L.M
import L.R
import L.W
import L.a
import Y.b
import L.f
import L.h
import L.i0
import L.n
import L.v
import L2.g
import L.getValue

class ExchangeListContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Lambda<Any?>(4), R4.m_2 {
    override fun invoke(any: Any?, any2: Any?, any3: Any?, any4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = any as p.n_2
                val entry = any2 as N1.i_2
                val composer = any3 as L.n_2
                (any4 as Number).toInt()
                val inspectionMode: q1_2 = G0_2.a
                val composerImpl = composer as L.r_2
                // When composerImpl.n(inspectionMode) is true, the list comes from first's b().e.a
                // value, otherwise from the state held in third.
                val list = if (composerImpl.n(inspectionMode) as Boolean) {
                    (first as O1.g_2).b().e.a.getValue() as List<*>
                } else {
                    (third as p1_2).getValue() as List<*>
                }
                // Finds the last entry in the list equal to the shown one.
                val iterator = list.listIterator(list.size)
                var found: Any? = null
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    // Searching from the end picks the last equal entry when there are duplicates:
                    // for [A, B, A] and entry A, it is the one at index 2.
                    if (entry == candidate as N1.i_2?) {
                        found = candidate
                        break
                    }
                }
                // When nothing equals entry, match is null and nothing is drawn.
                val match = found as N1.i_2?
                if (match != null) {
                    // The match and scope are wrapped in O_2(13, ...) under key 1664366755 and
                    // passed, with second, to E4.v_2.g0.
                    val content = L.t_2.Z(composerImpl, 1664366755, O_2(13, match, scope))
                    E4.v_2.g0(match, second as V.d_2, content, composerImpl, 456)
                }
                return Unit
            }
            1 -> {
                // Kinds 1, 2 and 4 only cast the erased arguments and defer to the typed invoke
                // below.
                invoke(any as androidx.compose.foundation.lazy.a_2, (any2 as Number).toInt(), any3 as L.n_2, (any4 as Number).toInt())
                return Unit
            }
            2 -> {
                invoke(any as androidx.compose.foundation.lazy.a_2, (any2 as Number).toInt(), any3 as L.n_2, (any4 as Number).toInt())
                return Unit
            }
            3 -> {
                any as L2.o_2
                val index = (any2 as Number).toInt()
                val composer = any3 as L.n_2
                val changed = (any4 as Number).toInt()
                // If the caller left bits 0x70 clear, composer.f(index) fills them: 32 when true,
                // 16 when false.
                val flags = if ((changed and 0x70) == 0) {
                    changed or (if ((composer as L.r_2).f(index)) 32 else 16)
                } else {
                    changed
                }
                // Masking with 0x2d1 keeps only the checked bits; for changed 128 with f false,
                // flags is 144, so the result rests on D().
                if ((flags and 0x2d1) == 144 && (composer as L.r_2).D()) {
                    composer.R()
                } else {
                    val content = first as R4.m_2
                    val list = second as List<*>
                    // The row receives list[index], a flag telling whether third's g() equals
                    // C_2.f(list), and changed 0.
                    content.invoke(list[index], (third as L2.q_2).g() == C_2.f(list), composer, 0)
                }
                return Unit
            }
            4 -> {
                invoke(
                    any as androidx.compose.foundation.lazy.a_2,
                    (any2 as Number).toInt(),
                    any3 as L.n_2,
                    (any4 as Number).toInt(),
                )
                return Unit
            }
            else -> {
                val gridScope = any as x.q_2
                val index = (any2 as Number).toInt()
                val composer = any3 as L.n_2
                val changed = (any4 as Number).toInt()
                // Bits 0xe record the grid scope: 4 when composer.h(gridScope) is true, 2 when
                // false, unless the caller already set them.
                var flags = if ((changed and 0xe) == 0) {
                    (if ((composer as L.r_2).h(gridScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    flags = flags or (if ((composer as L.r_2).f(index)) 32 else 16)
                }
                // For changed 0 with h and f both false, flags is 18, and 18 and 0x2db is not 146,
                // so the item is drawn; with changed 128, flags reaches 146 and the outcome rests
                // on D().
                if ((flags and 0x2db) == 146 && (composer as L.r_2).D()) {
                    composer.R()
                } else {
                    val item = (first as List<*>)[index] as N8.a_2
                    val modifier = second as Y.p_2
                    val selected = (third as N8.j_2).g
                    // An item counts as selected only when third's g is non-null and its c equals
                    // the item's c. The changed argument reduces to flags and 0x70, because the
                    // 0xe part is masked away: flags 0x24 gives 0x20.
                    E4.v_2.z0(
                        modifier,
                        index,
                        item,
                        selected != null && item.c == selected.c,
                        composer,
                        ((flags and 0x70) or (flags and 0xe)) and 0x70,
                        0,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Every branch builds the same flags: bits 0xe come from composer.h on the scope (4 or 2) and
     * bits 0x70 from composer.f on the index (32 or 16), each only when the caller left them
     * clear. An exact 146 under mask 0x2db lets D() end the call through R().
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(any: androidx.compose.foundation.lazy.a_2, any2: Int, any3: L.n_2, any4: Int) {
        when (kind) {
            1 -> {
                val changed = if ((any4 and 0xe) == 0) {
                    any4 or (if (!(any3 as L.r_2).h(any)) 2 else 4)
                } else {
                    any4
                }
                val i3 = if ((any4 and 0x70) == 0) {
                    changed or (if ((any3 as L.r_2).f(any2)) 32 else 16)
                } else {
                    changed
                }
                if ((i3 and 0x2db) == 146) {
                    val composer = any3 as L.r_2
                    if (composer.D()) {
                        composer.R()
                        return
                    }
                }
                val element = (first as List<*>)[any2] as PinCoinsExchangeParamItem
                // Rows alternate between two values by index parity; floorMod keeps the result 0
                // or 1 even for a negative index, where % would give -1.
                val background = if (Math.floorMod(any2, 2) == 0) 2131099753 else 2131099752
                val composer = any3 as L.r_2
                composer.W(992123292)
                val method = second as Function1<Any?, Any?>
                val methodChanged = composer.h(method)
                var remembered = composer.M()
                // D.q_2(method, third) is rebuilt only when composer.h(method) reports a change or
                // the stored value is L.m_2.a, then saved with i0, so an unchanged method reuses
                // the earlier handler.
                if (methodChanged || remembered === L.m_2.a) {
                    remembered = D.q_2(method, third as j0_2)
                    composer.i0(remembered)
                }
                val onClick = remembered as Function1<Any?, Any?>
                composer.v(false)
                E4.v_2.o0(background, element, onClick, composer, 0)
                return
            }

            2 -> {
                val changed = if ((any4 and 0xe) == 0) {
                    any4 or (if (!(any3 as L.r_2).h(any)) 2 else 4)
                } else {
                    any4
                }
                val i3 = if ((any4 and 0x70) == 0) {
                    changed or (if ((any3 as L.r_2).f(any2)) 32 else 16)
                } else {
                    changed
                }
                if ((i3 and 0x2db) == 146) {
                    val composer = any3 as L.r_2
                    if (composer.D()) {
                        composer.R()
                        return
                    }
                }
                val element = (first as List<*>)[any2] as Freespin
                // The computed flags only drive the skip check above; w3.a_2.u gets a fixed 3072
                // with both captured callbacks and j8.e_2.a.
                w3.a_2.u(element, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>, j8.e_2.a, any3, 3072)
                return
            }

            else -> {
                val changed = if ((any4 and 0xe) == 0) {
                    any4 or (if (!(any3 as L.r_2).h(any)) 2 else 4)
                } else {
                    any4
                }
                val i3 = if ((any4 and 0x70) == 0) {
                    changed or (if ((any3 as L.r_2).f(any2)) 32 else 16)
                } else {
                    changed
                }
                if ((i3 and 0x2db) == 146) {
                    val composer = any3 as L.r_2
                    if (composer.D()) {
                        composer.R()
                        return
                    }
                }
                val element = (first as List<*>)[any2] as y8.d_2
                val viewModel = second as y8.x_2
                val context = third as Context
                // Each row gets a bound reference to openDetails and an S7.u_2 built from the view
                // model, the element, the context and 3.
                E4.v_2.v0(
                    element,
                    viewModel::openDetails,
                    S7.u_2(viewModel, element, context, 3),
                    any3,
                    0,
                )
                return
            }
        }
    }

}
