/*
 * Acts as a FlowCollector whose integer kind, fixed by the constructor used, picks what emit does
 * with each value. The three untyped slots payload, selectedState and target hold different
 * objects per kind and are cast on every use. Kinds 0, 2 and any kind outside 0 to 5 send a
 * Boolean through handleToggle. Kind 1 keeps a list of interactions, kind 3 drops repeated keys,
 * kind 4 hands values to E4.v_2.g7, and kind 5 shows a snackbar message.
 */
package app.ui

import G.R0_2
import androidx.compose.runtime.MutableState
import G.k2_2
import L.p1_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import q.x0_2
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.snackbar.showAppSnackBar
import L.a
import L.q
import G.b
import q.b
import q.c
import u.a
import u0.a
import B7.a
import c0.a

// One collector class shared by several call sites; kind selects the behaviour.
class ActionCollector private constructor(
    val kind: Int,
    val payload: Any?,
    val selectedState: Any?,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * Arguments are reordered so that selectedState holds onFalse and target holds onTrue, which
     * is the placement handleToggle relies on for kind 2.
     */
    constructor(argument: N1.i_2, onTrue: p1_2, onFalse: p1_2) : this(2, argument, onFalse, onTrue)

    /**
     * The type becomes the kind unchanged, so the caller must pass slot objects that match the
     * casts for that kind; CollectStateLambda uses kind 0 with a MutableState, a transition and a
     * predicate holder.
     */
    constructor(payload: Any?, selectedState: Any?, target: Any?, type: Int) : this(type, payload, selectedState, target)

    /**
     * For kind 4 the context is kept as payload, and the two objects derived from it fill the
     * other slots; all of them go together to E4.v_2.g7 on every emit.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        4,
        context,
        n6.A_2.b(context),
        m6.I_2(collector, null)
    )

    /**
     * Every branch returns Unit, and only the Boolean changes what happens.
     */
    fun handleToggle(enabled: Boolean): Any {
        when (kind) {
            0 -> {
                val state = payload as MutableState<Any?>
                // A false input stores false without calling the predicate. A true input calls the
                // predicate held in target with transition.b() and the transition's current c
                // value, and stores the result.
                val booleanValue =
                    if (enabled) {
                        val value = (target as p1_2).value as Function2<Any?, Any?, Any?>
                        val transition = selectedState as x0_2
                        value.invoke(transition.b(), transition.c.value) as Boolean
                    } else false
                state.value = booleanValue
                return Unit
            }

            2 -> {
                (if (enabled) (target as p1_2).value as Function1<N1.i_2, Any?> else (selectedState as p1_2).value as Function1<N1.i_2, Any?>)
                    .invoke(payload as N1.i_2)
                return Unit
            }

            else -> {
                // Only true acts here. The text held in payload is cleared to an empty string, and
                // then a coroutine starts for BONUSES or FREESPINS; any other enum value only
                // clears the text.
                if (enabled) {
                    (payload as L.j0_2).value = ""
                    val viewModel = target as i8.B_2
                    val value = (selectedState as L.j0_2).value as i8.t_2
                    when (value) {
                        i8.t_2.BONUSES -> i6.G_2.I0(I0.k_2.v(viewModel), null, null, i8.y_2(viewModel, null), 3)
                        i8.t_2.FREESPINS -> i6.G_2.I0(I0.k_2.v(viewModel), null, null, i8.z_2(viewModel, null), 3)
                        else -> Unit
                    }
                }
                return Unit
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleToggle(value as Boolean)
            1 -> {
                // Tracks the active interactions and reports the most recent one
                val interaction = value as u.l_2
                if (interaction !is u.i_2) {
                    val list = payload as MutableList<Any?>
                    when (interaction) {
                        is u.j_2 -> list.remove(interaction.a)
                        is u.f_2 -> list.add(interaction)
                        is u.g_2 -> list.remove(interaction.a)
                        is u.q_2 -> list.add(interaction)
                        is u.r_2 -> list.remove(interaction.a)
                        is u.p_2 -> list.remove(interaction.a)
                    }
                } else {
                    (payload as MutableList<Any?>).add(interaction)
                }
                // This runs after every interaction, even one that matched no branch and left the
                // list unchanged. The element picked by F4.L_2.N is cast as nullable and passed to
                // the launched block.
                val last = F4.L_2.N(payload as MutableList<Any?>) as u.l_2?
                i6.G_2.I0(selectedState as i6.D_2, null, null, G.h0_2(target as R0_2, last, null), 3)
            }

            2 -> handleToggle(value as Boolean)
            3 -> {
                // Emits downstream only when the key differs from the previous one
                val distinct = payload as l6.i_2
                val key = distinct.b.invoke(value)
                val previous = selectedState as Ref.ObjectRef<Any?>
                val previousKey = previous.element
                // An identity match with m6.c_2.b lets the value through without calling the
                // comparison; otherwise the value is dropped when distinct.c returns true.
                if (previousKey === m6.c_2.b || !(distinct.c.invoke(previousKey, key) as Boolean)) {
                    // The key is stored before the downstream emit, so the next comparison uses it
                    // even if the downstream emit throws.
                    previous.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            4 -> {
                E4.v_2.g7(
                    payload as CoroutineContext,
                    value,
                    selectedState,
                    target as suspend (Any?) -> Any?
                )
            }

            5 -> {
                // A null or empty message skips all three calls. Otherwise the call on payload and
                // the call on the optional controller run before the snackbar is shown.
                val message = (value as B7.m_2).a as SnackBarMessage?
                if (message != null && message.isNotEmpty()) {
                    (payload as c0.g_2).a()
                    val controller = selectedState as u0.W0_2?
                    if (controller != null) {
                        (controller as u0.w0_2).a()
                    }
                    (target as k2_2).b.showAppSnackBar(message)
                }
            }

            else -> handleToggle(value as Boolean)
        }
    }
}
