/*
 * Builds several UI branches from one three-argument function, with `kind` choosing the body and
 * fixing how the four captured values are cast. The first argument is a scope, modifier, padding
 * value or content function, depending on kind. The second argument is cast to L.n_2 and then
 * L.r_2, and the third is an Int of flags. Kinds 4 and 7, and any kind outside 0 to 7, are
 * forwarded to the typed invoke overload, which switches on kind again. Each branch caches its
 * objects with the same steps: W, then M, an identity check against the shared empty value, then
 * i0, then v(false).
 */
package app.ui

import D.Q0_2
import D.y0_2
import G.N3_2
import G.O0_2
import G.O3_2
import G.n2_2
import G.q2_2
import G.t2_2
import G.u2_2
import L.X0_2
import L.p1_2
import L.s1_2
import q.z0_2
import r0.m0_2
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.ui.views.bottomnavigation.BottomNavigationKt
import ua.pelrenor.ui.views.loading.PreLoaderKt
import ua.pelrenor.ui.views.modal.types.TextModalData
import L.D
import L.M
import L.O
import L.P
import L.R
import L.W
import L.Z
import L.a
import Y.a
import Y.b
import L.e
import Y.e
import L.f
import Y.f
import L.h
import L.i0
import L.j
import Y.j
import L.l0
import L.n
import L.p
import L.q
import L.v
import N1.b
import N1.E
import e0.i
import A0.a
import e0.a
import A0.b
import e0.b
import q.b
import q.c
import G0.a
import G0.b

/** Several composable lambdas sharing one class; [kind] selects the body. */
@Suppress("UNCHECKED_CAST")
class AnimatedContentLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int,
) : R4.l_2 {
    /**
     * Returns Unit for every kind except 2, which returns a modifier. If an argument has the wrong
     * type for the chosen kind, the first cast on it throws a ClassCastException.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        // Compared by identity with each value read through M. Only on a match is a new object
        // built and stored with i0; on every other pass the stored object is reused.
        val empty = L.m_2.a
        // Used as the base modifier in kinds 2 and 3. Kind 2 also returns it when its checks fail.
        val emptyModifier: Y.p_2 = Y.m_2.b
        return when (kind) {
            0 -> {
                val scope = o as G_2
                val composer = o1 as L.n_2
                val changed = (o2 as Number).toInt()
                // Fills the low flag bits only when the caller left them clear. If h(scope) is
                // true it adds 4, otherwise 2, so changed = 0 with h false gives dirty = 2.
                val dirty =
                    if ((changed and 0xe) == 0) {
                        changed or (if (!(composer as L.r_2).h(scope)) 2 else 4)
                    } else {
                        changed
                    }
                // Skips the body only when the masked bits equal 18 and D() is true. For example,
                // changed = 16 with h false gives dirty = 18, and 18 and 0x5b = 18, so R() runs in
                // place of the body.
                if ((dirty and 0x5b) == 18 && (composer as L.r_2).D()) {
                    (composer as L.r_2).R()
                } else {
                    val holder = captured0 as v_2
                    L.t_2.e(scope, b.f_2(captured2 as W.u_2, captured1, holder, 1), composer)
                    // The map is updated after the e call has been issued. A second pass with the
                    // same captured1 replaces the earlier entry rather than adding one.
                    val entries = holder.e
                    entries.put(captured1, (scope as H).a)
                    val composerImpl = composer as L.r_2
                    composerImpl.W(-492369756)
                    var remembered = composerImpl.M()
                    // The n_2 is created on the first pass only, so the captured3 call below gets
                    // the same instance every time.
                    if (remembered === empty) {
                        remembered = n_2()
                        composerImpl.i0(remembered)
                    }
                    composerImpl.v(false)
                    (captured3 as R4.m_2).invoke(remembered as n_2, captured1, composerImpl, 0)
                }
                Unit
            }

            1 -> {
                val source = o as V.d_2
                val composer = o1 as L.n_2
                (o2 as Number).toInt()
                val state = captured3 as p1_2
                val composerImpl = composer as L.r_2
                composerImpl.W(-492369756)
                var rememberedHolder = composerImpl.M()
                // Built from source and state only when M returns empty. Later passes reuse the
                // stored holder as it is.
                if (rememberedHolder === empty) {
                    rememberedHolder = y.w_2(source, w.p_2(state, 2))
                    composerImpl.i0(rememberedHolder)
                }
                composerImpl.v(false)
                val holder = rememberedHolder as y.w_2
                composerImpl.W(-492369756)
                var rememberedPolicy = composerImpl.M()
                // Depends on the cached holder, so the policy and the holder stay paired across
                // passes.
                if (rememberedPolicy === empty) {
                    rememberedPolicy = m0_2(y.z_2(holder))
                    composerImpl.i0(rememberedPolicy)
                }
                composerImpl.v(false)
                val policy = rememberedPolicy as m0_2
                val target = captured0 as ticket.ui.K_2?
                composerImpl.W(-1523807258)
                if (target != null) {
                    w3.a_2.A(target, holder, policy, composerImpl, 576)
                }
                composerImpl.v(false)
                val modifier = captured1 as Y.p_2
                val function = captured2 as Function2<Any?, Any?, Unit>
                composerImpl.W(511388516)
                // Uses `or`, not `||`, so h is called on both holder and function on every pass.
                // The content lambda is rebuilt when either call returns true or when nothing is
                // cached yet.
                val changed = composerImpl.h(holder) or composerImpl.h(function)
                var content = composerImpl.M()
                if (changed || content === empty) {
                    content = app.ui.content.O_2(4, holder, function)
                    composerImpl.i0(content)
                }
                composerImpl.v(false)
                // Gets the cached policy and the possibly rebuilt content, together with the
                // modifier from captured1.
                r0.j0_2.b(policy, modifier, content as Function2<Any?, Any?, Unit>, composerImpl, 8, 0)
                Unit
            }

            2 -> {
                val modifier = o as Y.p_2
                val composer = o1 as L.n_2
                (o2 as Number).toInt()
                val composerImpl = composer as L.r_2
                // The animatable starts at 1.0 on the first pass, and the stored instance is
                // reused afterwards.
                var remembered = app.ui.screens2.A_2.i(composerImpl, 1634330012, -492369756)
                if (remembered === empty) {
                    remembered = q.e_2.a(1.0f)
                    composerImpl.i0(remembered)
                }
                composerImpl.v(false)
                val animatable = remembered as q.d_2
                val interaction = captured0 as e0.n_2
                var enabled = true
                // Turns the effect off only for an e0.X_2 whose a field is the very object
                // e0.r_2.i. Any other interaction leaves enabled true.
                if (interaction is e0.X_2 && interaction.a === e0.r_2.i) {
                    enabled = false
                }
                // Stays emptyModifier, not the incoming modifier, unless focusState.b(),
                // A0.F_2.b(layoutSource.b) and enabled all hold.
                var result: Y.p_2 = emptyModifier
                val focusState = captured1 as Q0_2
                if (focusState.b()) {
                    val layoutSource = captured2 as G0.B_2
                    if (A0.F_2.b(layoutSource.b) && enabled) {
                        val range = A0.F_2(layoutSource.b)
                        val effect = y0_2(animatable, null)
                        // Keyed on layoutSource.a and the range, with a y0_2 that wraps the cached
                        // animatable. This call happens only on passes where all three checks
                        // pass.
                        L.t_2.h(layoutSource.a, range, effect, composerImpl)
                        result =
                            androidx.compose.ui.draw.a_2.f(
                                modifier,
                                b.c_2(animatable, captured3 as G0.t_2, layoutSource, focusState, interaction, 1),
                            )
                    }
                }
                // Runs on every path, including when the checks fail and no effect was started.
                composerImpl.v(false)
                result
            }

            3 -> {
                val function = o as Function2<Any?, Any?, Unit>
                val composer = o1 as L.n_2
                var dirty = (o2 as Number).toInt()
                // Here j(function) true adds 4 and false adds 2, the same values the h-based
                // checks in the other branches use.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as L.r_2).j(function)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && (composer as L.r_2).D()) {
                    (composer as L.r_2).R()
                } else {
                    val current = captured0 as n2_2
                    val selected = current == (captured1 as n2_2?)
                    // A selected item gets a duration of 150 and any other item 75. Both animation
                    // specs below use the same duration and delay.
                    val duration = if (selected) 150 else 75
                    val delay: Int
                    // The delay is 75 only when the item is selected and the captured list does
                    // not hold exactly one non-null element. For example, [a, null, b] has two
                    // non-null elements and gives 75, while [a, null] gives 0.
                    if (selected) {
                        val list = captured2 as List<*>
                        val nonNullItems = ArrayList<Any>(list.size)
                        val size = list.size
                        for (index in 0 until size) {
                            val item = list[index]
                            if (item != null) {
                                nonNullItems.add(item)
                            }
                        }
                        delay = if (nonNullItems.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val alphaEasing = q.D_2.c
                    val alphaSpec = z0_2(duration, delay, alphaEasing)
                    val callback = G.w_2(4, current, captured3 as O0_2)
                    val composerImpl = composer as L.r_2
                    var rememberedAlpha = app.ui.screens2.A_2.i(composerImpl, 1016418159, -492369756)
                    if (rememberedAlpha === empty) {
                        // The start values apply only when the slot is first filled: a selected
                        // item starts alpha at 0.0 and scale at 0.8, any other item starts both at
                        // 1.0.
                        rememberedAlpha = q.e_2.a(if (!selected) 1.0f else 0.0f)
                        composerImpl.i0(rememberedAlpha)
                    }
                    composerImpl.v(false)
                    val alphaAnimatable = rememberedAlpha as q.d_2
                    // Keyed on selected, with a t2_2 built from the alpha animatable, the target
                    // flag, the spec and the callback.
                    L.t_2.i(selected, t2_2(alphaAnimatable, selected, alphaSpec, callback, null), composerImpl)
                    // Only the c field is kept; its b.value is read as a Number when the modifier
                    // is built.
                    val alphaState = alphaAnimatable.c
                    composerImpl.v(false)
                    val scaleEasing = q.D_2.a
                    val scaleSpec = z0_2(duration, delay, scaleEasing)
                    composerImpl.W(2003504988)
                    composerImpl.W(-492369756)
                    var rememberedScale = composerImpl.M()
                    if (rememberedScale === empty) {
                        rememberedScale = q.e_2.a(if (!selected) 1.0f else 0.8f)
                        composerImpl.i0(rememberedScale)
                    }
                    composerImpl.v(false)
                    val scaleAnimatable = rememberedScale as q.d_2
                    L.t_2.i(selected, u2_2(scaleAnimatable, selected, scaleSpec, null), composerImpl)
                    val scaleState = scaleAnimatable.c
                    composerImpl.v(false)
                    // The scale value is passed as both of the first two arguments and the alpha
                    // value as the third; the remaining arguments are fixed.
                    val modifier =
                        y0.l_2.a(
                            androidx.compose.ui.graphics.a_2.o(
                                emptyModifier,
                                (scaleState.b.value as Number).toFloat(),
                                (scaleState.b.value as Number).toFloat(),
                                (alphaState.b.value as Number).toFloat(),
                                0.0f,
                                0.0f,
                                null,
                                false,
                                131064,
                            ),
                            false,
                            q2_2(current, 0),
                        )
                    composerImpl.W(733328855)
                    val measurePolicy = v.s_2.c(Y.a_2.a, false, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.q()
                    val nodeFactory = t0.k_2.b
                    val content = androidx.compose.ui.layout.a_2.k(modifier)
                    // H0 is called when composerImpl.a is not an L.e_2, and execution then goes on
                    // to Z either way.
                    if (composerImpl.a !is L.e_2) {
                        L.t_2.H0()
                    }
                    composerImpl.Z()
                    // When O is true a node is created with p(nodeFactory); otherwise l0() is
                    // called instead.
                    if (composerImpl.O) {
                        composerImpl.p(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    L.t_2.r1(composerImpl, measurePolicy, t0.k_2.f)
                    L.t_2.r1(composerImpl, localMap, t0.k_2.e)
                    val setHash = t0.k_2.i
                    // The hash helper runs when O is true or when the value read by M differs from
                    // compositeKeyHash, and is skipped otherwise.
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        app.ui.screens2.A_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                    }
                    app.ui.screens2.A_2.y(composerImpl, content, composerImpl, 0, 2058660585)
                    // Gives the helper only the low flag bits (dirty and 0xe) along with the
                    // function argument.
                    app.ui.screens2.A_2.x(dirty and 0xe, function, composerImpl, false, true)
                    composerImpl.v(false)
                    composerImpl.v(false)
                }
                Unit
            }

            4 -> {
                // Kinds 4 and 7 and the else case all forward to the typed overload, which
                // switches on kind again.
                invoke(o as v.b0_2, o1 as L.n_2, (o2 as Number).toInt())
                Unit
            }

            5 -> {
                val rowScope = o as v.j0_2
                val composer = o1 as L.n_2
                val changed = (o2 as Number).toInt()
                val dirty =
                    if ((changed and 0xe) == 0) {
                        changed or (if (!(composer as L.r_2).h(rowScope)) 2 else 4)
                    } else {
                        changed
                    }
                if ((dirty and 0x5b) == 18 && (composer as L.r_2).D()) {
                    (composer as L.r_2).R()
                } else {
                    val navigator: N1.n_2 = captured0 as N1.B_2
                    val composerImpl = composer as L.r_2
                    composerImpl.W(-120375203)
                    // Reads navigator.E through U inside its own W/v pair. The inner W(0)/v pair
                    // wraps no calls.
                    val entryState = L.t_2.U(navigator.E, null, null, composerImpl, 2)
                    composerImpl.W(0)
                    composerImpl.v(false)
                    composerImpl.v(false)
                    val entry = entryState.value as N1.i_2?
                    val destination: N1.w_2? = entry?.b
                    composerImpl.W(1825681030)
                    var remembered = composerImpl.M()
                    if (remembered === empty) {
                        // Created once, with an empty string and s1_2.a, and reused on later
                        // passes.
                        remembered = L.t_2.b1("", s1_2.a)
                        composerImpl.i0(remembered)
                    }
                    val selectedRoute = remembered as L.j0_2
                    composerImpl.v(false)
                    val list = captured1 as List<*>
                    // Keyed on destination. The I7.a_2 object gets the list, selectedRoute and
                    // destination.
                    L.t_2.i(destination, I7.a_2(list, selectedRoute, destination, null), composerImpl)
                    val profile = captured2 as Profile
                    val function = captured3 as Function0<Unit>
                    // Each element is cast to I7.c_2 as it is read, so an element of another type
                    // throws.
                    for (item in list as Iterable<I7.c_2>) {
                        // An item counts as selected when its e.b equals selectedRoute.value, so
                        // several items are selected if they share that value.
                        val selected = selectedRoute.value == item.e.b
                        val colorRes = if (selected) 2131100598 else 2131100600
                        val textStyle: A0.G_2
                        // Each branch opens its own W key, and the shared v(false) after the if
                        // closes whichever one was opened.
                        if (selected) {
                            composerImpl.W(-1706882737)
                            textStyle = D8.b_2.d(composerImpl.n(O3_2.b) as N3_2)
                        } else {
                            composerImpl.W(-1706882678)
                            textStyle = D8.b_2.e(composerImpl.n(O3_2.b) as N3_2)
                        }
                        composerImpl.v(false)
                        // Selected items pass their c field to q.O_2, and other items pass their b
                        // field.
                        val itemRes = if (selected) item.c else item.b
                        // The flag argument keeps the row-scope bits (dirty and 0xe) and sets the
                        // fixed bits 0x180c00.
                        BottomNavigationKt.AppBottomNavigationItem_jY6E1Zs(
                            rowScope,
                            selected,
                            q.Q_2(item, profile, function, navigator, 4),
                            L.t_2.Z(composerImpl, -1281497913, q.O_2(item, itemRes, 10)),
                            null,
                            false,
                            L.t_2.Z(composerImpl, 840054410, r.x_2(item, colorRes, textStyle, 13)),
                            false,
                            null,
                            0L,
                            0L,
                            composerImpl,
                            (dirty and 0xe) or 0x180c00,
                            0,
                            984,
                        )
                    }
                }
                Unit
            }

            6 -> {
                val scope = o as v.w_2
                val composer = o1 as L.n_2
                val changed = (o2 as Number).toInt()
                // Uses mask 0x51 and value 16 and never fills the low bits. For example, changed =
                // 16 with D() true skips the body.
                if ((changed and 0x51) == 16 && (composer as L.r_2).D()) {
                    (composer as L.r_2).R()
                } else {
                    val bonus = captured0 as Bonus
                    val flipped = captured1 as L.j0_2
                    // Read on every pass that runs the body, while the two actions below are
                    // cached.
                    val isFlipped = flipped.value as Boolean
                    val composerImpl = composer as L.r_2
                    composerImpl.W(-1675861988)
                    var rememberedFirst = composerImpl.M()
                    if (rememberedFirst === empty) {
                        // The actions wrap the state objects with variants 8 and 9 on the first
                        // pass only, and later passes reuse them.
                        rememberedFirst = D.m_2(flipped, 8)
                        composerImpl.i0(rememberedFirst)
                    }
                    val firstAction = rememberedFirst as Function0<Unit>
                    composerImpl.v(false)
                    composerImpl.W(-1675861918)
                    val secondState = captured3 as L.j0_2
                    var rememberedSecond = composerImpl.M()
                    if (rememberedSecond === empty) {
                        rememberedSecond = D.m_2(secondState, 9)
                        composerImpl.i0(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as Function0<Unit>
                    composerImpl.v(false)
                    y3.g_2.N(
                        bonus,
                        isFlipped,
                        firstAction,
                        secondAction,
                        captured2 as Function1<Any?, Unit>,
                        composerImpl,
                        3456,
                    )
                }
                Unit
            }

            7 -> {
                invoke(o as v.b0_2, o1 as L.n_2, (o2 as Number).toInt())
                Unit
            }

            else -> {
                invoke(o as v.b0_2, o1 as L.n_2, (o2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Every kind here runs the same flag check first: the low bits are filled from
     * h(paddingValues), and the method calls R() and returns early when the masked value is 18 and
     * D() is true.
     */
    fun invoke(
        paddingValues: v.b0_2,
        composer: L.n_2,
        changed: Int,
    ) {
        when (kind) {
            4 -> {
                val dirty =
                    if ((changed and 0xe) == 0) {
                        changed or (if ((composer as L.r_2).h(paddingValues)) 4 else 2)
                    } else {
                        changed
                    }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                // Applies paddingValues to the Y.m_2.b modifier through a_2.o before the node is
                // set up.
                val modifier = androidx.compose.foundation.layout.a_2.o(Y.m_2.b, paddingValues)
                val title = captured0 as String
                val message = captured1 as String
                val values = captured2 as Array<*>
                val selection = captured3 as L.h0_2
                val composerImpl = composer as L.r_2
                composerImpl.W(733328855)
                val measurePolicy = v.s_2.c(Y.a_2.a, false, composerImpl)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.q()
                val nodeFactory = t0.k_2.b
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                if (composerImpl.a !is L.e_2) {
                    L.t_2.H0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.p(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                L.t_2.r1(composerImpl, measurePolicy, t0.k_2.f)
                L.t_2.r1(composerImpl, localMap, t0.k_2.e)
                val setHash = t0.k_2.i
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    app.ui.screens2.A_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                app.ui.screens2.A_2.w(0, content, L.O0_2(composerImpl), composerImpl, 2058660585)
                // Shows the entry of values at the index returned by selection.e(). An index
                // outside the array throws ArrayIndexOutOfBoundsException.
                y3.g_2.B1(title, message, composerImpl, values[(selection as X0_2).e()])
                app.ui.screens2.A_2.z(composerImpl, false, true, false, false)
                return
            }

            7 -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as L.r_2).h(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                // A null profile emits nothing after the flag check has run.
                val profile = captured0 as Profile?
                if (profile != null) {
                    // The last argument keeps bits 0xe of dirty and ORs in Profile.$stable shifted
                    // left by 3.
                    w3.a_2.J(
                        paddingValues,
                        profile,
                        captured1 as Function1<Any?, Unit>,
                        captured2 as Function1<Any?, Unit>,
                        captured3 as Function0<Unit>,
                        composer,
                        (dirty and 0xe) or (Profile.`$stable` shl 3),
                    )
                }
                return
            }

            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as L.r_2).h(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as L.r_2
                    if (composerImpl.D()) {
                        composerImpl.R()
                        return
                    }
                }
                val uiState = captured2 as p1_2
                // uiState.value is cast to x8.n_2 here and again at the preloader check, so each
                // read sees the value held at that moment.
                val content = (uiState.value as x8.n_2).b
                val viewModel = captured0 as x8.m_2
                // Variants 0 and 1 of x8.d_2 on the same viewModel produce the two separate
                // actions.
                val firstAction = x8.d_2(viewModel, 0)
                // Wraps viewModel's confirmSms2Fa(String) as a function object built from its name
                // and its JVM signature.
                val confirmAction =
                    x8.e_2(
                        1,
                        viewModel,
                        x8.m_2::class.java,
                        "confirmSms2Fa",
                        "confirmSms2Fa(Ljava/lang/String;)V",
                        0,
                    )
                val secondAction = x8.d_2(viewModel, 1)
                w3.a_2.V(
                    paddingValues,
                    captured1 as Profile,
                    content,
                    firstAction,
                    Q0.j_2(26, viewModel, captured3 as TextModalData),
                    confirmAction,
                    secondAction,
                    composer,
                    (dirty and 0xe) or (Profile.`$stable` shl 3),
                )
                // The preloader is emitted after the V call, in the same pass, only while the c
                // flag is true.
                if ((uiState.value as x8.n_2).c) {
                    PreLoaderKt.PreLoaderContent(null, composer, 0, 1)
                }
                return
            }
        }
    }
}
