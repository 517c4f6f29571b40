/*
 * Bundles many unrelated one-argument callbacks into a single Function1. The kind fixed at
 * construction picks a branch in invoke, and payload is cast to whatever that branch expects.
 * Branches range from reflection over a Java class's methods, constructors and fields, class
 * lookup and type-parameter erasure, to UI work such as menu navigation, SMS consent handling,
 * history filters and coroutine launches. Kinds 3 and 4 share resolveType, 13 and 15 share
 * elementDescription, and 17 and 21 share onOpenGame; in each helper the kind again selects the
 * payload type. Any unmatched kind, including 12, falls to the verification navigation branch, so
 * a mismatched kind and payload fails with ClassCastException at the first cast.
 */
package app.dispatch4

import android.content.ActivityNotFoundException
import android.content.Intent
import app.gameplay.GameViewModel
import app.games.GameLauncher
import app.games.LinkHandler
import app.menu.ChatAction
import app.menu.CoinsAction
import app.menu.CrashGamesAction
import app.menu.CurrentAction
import app.menu.GiftsAction
import app.menu.HomeAction
import app.menu.InfoAction
import app.menu.MenuAction
import app.menu.MenuViewModel
import app.menu.ModalAction
import app.menu.PromoAction
import app.menu.TournamentsAction
import app.modal.ModalRequest
import app.model.GameMode
import app.navigation.CasinoRoute
import app.navigation.ChatScreen
import app.navigation.CoinsScreen
import app.navigation.Destination
import app.navigation.GameScreen
import app.navigation.GiftBoxContentScreen
import app.navigation.InfoPagesScreen
import app.navigation.PromoScreen
import app.navigation.TournamentsScreen
import app.section.SectionViewModel
import app.telemetry.AnalyticsEvents
import app.tournaments.model.Stage
import app.verification.VerificationNavAction
import app.verification.VerificationViewModel
import balance.SearchCoroutine
import balance.SearchState
import com.google.android.gms.common.api.Status
import history.FiltersData
import history.HistoryViewModel
import tournament.LoadTournamentCoroutine
import tournaments.TournamentParticipator
import tournaments.StageCoroutine
import tournaments.TournamentsViewModel
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.tournaments.model.Tournament
import ua.pelrenor.ui.tournaments.model.TournamentAction
import L.e
import L.f
import L.h
import L.j
import L.q
import N1.b
import b.a
import u6.b
import e0.A
import q.b
import q.c
import q.d
import e0.i
import e0.z
import e0.j
import r0.O

/**
 * Function object shared by several call sites: [kind] selects the behaviour,
 * [payload] is the captured value it works on.
 */
class SwitchFunction(val payload: Any, val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Kind 3 looks the type up through the module, using payload as the key; for every other kind
     * payload already is the result, so kind 4 returns it and ignores the module.
     */
    fun resolveType(module: h5.D_2): W5.B_2 {
        return when (kind) {
            3 -> module.k().q(payload as e5.o_2)
            else -> payload as W5.B_2
        }
    }

    /**
     * Builds "name: b()" for one element, reading the name array and the matching element at the
     * same index. Kind 13 reads f and g of a u6.g_2; any other kind (15 from invoke) reads e and
     * i(index) of a w6.P_2. An index outside the arrays throws.
     */
    fun elementDescription(index: Int): String {
        return when (kind) {
            13 -> {
                val descriptor = payload as u6.g_2
                descriptor.f[index] + ": " + descriptor.g[index].b()
            }
            else -> {
                val descriptor = payload as w6.P_2
                descriptor.e[index] + ": " + descriptor.i(index).b()
            }
        }
    }

    /**
     * Kind 17 turns the data into a GameScreen route with an initData argument and hands it to the
     * launcher's callback, and does nothing if no callback is set. Other kinds (21 from invoke)
     * set the view model's mode to REAL first and only then publish the opened game.
     */
    fun onOpenGame(data: OpenGameInitData) {
        when (kind) {
            17 -> {
                val onNavigate = (payload as GameLauncher).onNavigate
                if (onNavigate != null) {
                    val pairs = arrayOf(Pair("initData", i6.G_2.m1(data)))
                    onNavigate.invoke(E4.v_2.k1(GameScreen.route, pairs))
                }
            }
            else -> {
                val viewModel = payload as GameViewModel
                viewModel.mode.g(GameMode.REAL)
                viewModel.openedGame.g(data.game)
            }
        }
    }

    /**
     * Dispatches on kind, and each branch casts arg and payload to its own types, so a wrong
     * argument type throws ClassCastException. Branches that only cause side effects return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 uses payload's f as an index into the descriptor's t0() list, and the
                // element found there yields the result.
                val descriptor: h5.b_2 = arg as h5.d_2
                (descriptor.t0()[(payload as k5.b0_2).f] as k5.c0_2).b()
            }
            1 -> {
                // Kind 1 walks the Java class by reflection and feeds every declared method,
                // constructor and field to the visitor, which fills the memberAnnotations and
                // propertyConstants maps it was given.
                val kotlinClass = arg as y5.F_2
                val loader = payload as y5.f_2
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                // Nothing in this branch fills annotationDefaults, so it reaches the result empty.
                val annotationDefaults = HashMap<Any?, Any?>()
                val visitor = y5.d_2(loader, memberAnnotations, propertyConstants)
                val klass = (kotlinClass as m5.c_2).a
                for (method in klass.declaredMethods) {
                    val name = F5.g_2.e(method.name)
                    // JVM method descriptor: "(params)return"
                    val descriptor = StringBuilder("(")
                    // Parameter types are appended in declaration order, so the descriptor follows
                    // the method's parameter list exactly.
                    for (parameterType in method.parameterTypes) {
                        descriptor.append(n5.e_2.b(parameterType))
                    }
                    val signature = descriptor.append(")").append(n5.e_2.b(method.returnType)).toString()
                    val methodVisitor = visitor.a(name, signature)
                    // Each method annotation asks for an argument visitor. A null visitor means
                    // the annotation's values are skipped; otherwise they are copied through V5.
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = y3.g_2.l1(y3.g_2.h1(annotation))
                        val argumentVisitor = methodVisitor.b(n5.e_2.a(annotationClass), m5.a_2(annotation))
                        if (argumentVisitor != null) {
                            E4.v_2.V5(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // Parameter annotations are reported with their parameter position as index.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = y3.g_2.l1(y3.g_2.h1(annotation))
                            val argumentVisitor =
                                methodVisitor.c(index, n5.e_2.a(annotationClass), m5.a_2(annotation))
                            if (argumentVisitor != null) {
                                E4.v_2.V5(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // Closes the method's visit after all of its annotations have been reported.
                    methodVisitor.a()
                }
                for (constructor in klass.declaredConstructors) {
                    // All constructors are visited under the same fixed name F5.i_2.e, and their
                    // descriptor always ends in V because a constructor returns nothing.
                    val name = F5.i_2.e
                    val descriptor = StringBuilder("(")
                    for (parameterType in constructor.parameterTypes) {
                        descriptor.append(n5.e_2.b(parameterType))
                    }
                    val signature = descriptor.append(")V").toString()
                    val constructorVisitor = visitor.a(name, signature)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = y3.g_2.l1(y3.g_2.h1(annotation))
                        val argumentVisitor = constructorVisitor.b(n5.e_2.a(annotationClass), m5.a_2(annotation))
                        if (argumentVisitor != null) {
                            E4.v_2.V5(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    if (parameterAnnotations.isNotEmpty()) {
                        // Parameter annotations may cover only the trailing parameters
                        val offset = constructor.parameterTypes.size - parameterAnnotations.size
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = y3.g_2.l1(y3.g_2.h1(annotation))
                                val argumentVisitor = constructorVisitor.c(
                                    index + offset,
                                    n5.e_2.a(annotationClass),
                                    m5.a_2(annotation)
                                )
                                if (argumentVisitor != null) {
                                    E4.v_2.V5(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    constructorVisitor.a()
                }
                // Fields get no per-member visitor. Their annotations are gathered into a list and
                // stored under a signature built from the field's name and type.
                for (field in klass.declaredFields) {
                    val name = F5.g_2.e(field.name)
                    val desc = n5.e_2.b(field.type)
                    val signature = J6.d_2.I(name.b(), desc)
                    val annotations = ArrayList<Any?>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = y3.g_2.l1(y3.g_2.h1(annotation))
                        val classId = n5.e_2.a(annotationClass)
                        val source = m5.a_2(annotation)
                        val argumentVisitor = visitor.a.q(classId, source, annotations)
                        if (argumentVisitor != null) {
                            E4.v_2.V5(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Only fields with at least one collected annotation get an entry in
                    // visitor.b.
                    if (annotations.isNotEmpty()) {
                        visitor.b.put(signature, annotations)
                    }
                }
                // The result wraps the three maps as filled above.
                y5.j_2(memberAnnotations, propertyConstants, annotationDefaults)
            }
            2 -> {
                val sink = payload as e6.h_2<Any>
                // Kind 2 adds the argument to the payload sink; a null argument throws at !!.
                sink.add(arg!!)
                Unit
            }
            3 -> {
                // Kinds 3 and 4 both delegate to resolveType, which uses kind to decide whether
                // the module is consulted.
                resolveType(arg as h5.D_2)
            }
            4 -> {
                resolveType(arg as h5.D_2)
            }
            5 -> {
                val fqName = arg as F5.c_2
                val provider = payload as S5.a_2
                // Kind 5 initializes a found fragment with the provider's components before
                // returning it, and throws if those components were never set. When no fragment is
                // found, null is returned untouched.
                val fragment = provider.d(fqName)
                if (fragment != null) {
                    val components = provider.d
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property components has not been initialized"
                        )
                    fragment.x0(components)
                }
                fragment
            }
            6 -> {
                val key = arg as S5.j_2
                val deserializer = payload as S5.k_2
                val classId = key.a
                val components = deserializer.a
                // Kind 6 first lets every factory try the class id. The first non-null result
                // wins, and the remaining factories are not asked.
                for (factory in components.j as Iterable<j5.c_2>) {
                    val created = factory.b(classId)
                    if (created != null) {
                        return created
                    }
                }
                // Ids contained in the shared set S5.k_2.c are never built here and yield null.
                if (S5.k_2.c.contains(classId)) {
                    return null
                }
                // Class data comes from the key when it carries some, otherwise from components.d;
                // with neither, the result is null.
                val classData = key.b ?: components.d.a(classId) ?: return null
                val outerClassId = classId.f()
                val nameResolver = classData.a
                val classProto = classData.b
                val metadataVersion = classData.c
                val context: c2.i_2
                // A top-level class needs a package fragment for classId's package, while a nested
                // class takes its context from the outer class.
                if (outerClassId == null) {
                    var packageFragment: h5.I_2? = null
                    for (candidate in E4.v_2.K5(components.f, classId.g()) as Iterable<*>) {
                        val fragment = candidate as h5.I_2
                        // Deserialized fragments must declare the class name
                        if (fragment !is S5.r_2 || (fragment.r0() as U5.p_2).m().contains(classId.i())) {
                            packageFragment = fragment
                            break
                        }
                    }
                    // If no candidate fragment qualifies, the class cannot be placed and null is
                    // returned.
                    if (packageFragment == null) {
                        return null
                    }
                    val typeTable = C5.i_2(classProto.S)
                    val versionRequirementTable = J6.d_2.D(classProto.U)
                    context = components.a(
                        packageFragment,
                        nameResolver,
                        typeTable,
                        versionRequirementTable,
                        metadataVersion,
                        null
                    )
                } else {
                    // The outer class is resolved through the same deserializer. The nested class
                    // is built only if the outer class lists its name, otherwise the result is
                    // null.
                    val outerClass = deserializer.a(outerClassId, null) as? U5.i_2 ?: return null
                    if (!outerClass.x0().m().contains(classId.i())) {
                        return null
                    }
                    context = outerClass.l
                }
                U5.i_2(context, classProto, nameResolver, metadataVersion, classData.d)
            }
            // Kind 7 returns the payload's h, falling back to h5.X_2.a when h is null.
            7 -> {
                (payload as S5.r_2).h ?: h5.X_2.a
            }
            8 -> {
                // Kind 8 refines the payload with the given refiner and returns b() of the refined
                // value.
                val refiner = arg as X5.i_2
                (payload as W5.A_2).d(refiner).b()
            }
            9 -> {
                // Kind 9 computes an erased upper bound for a type parameter. The visited set in
                // the attributes stops recursion through parameters whose bounds refer back to
                // each other.
                val erasureKey = arg as W5.b0_2
                val eraser = payload as W5.c0_2
                val typeParameter = erasureKey.a
                val typeAttr = erasureKey.b
                val attributes = typeAttr as u5.a_2
                val visited = attributes.e
                // If typeParameter is already in the visited set, all substitution work is skipped
                // and eraser.a(typeAttr) is returned.
                if (visited == null || !visited.contains(typeParameter.a())) {
                    val defaultType = typeParameter.j()
                    val parameters = LinkedHashSet<h5.d0_2>()
                    // Collects into parameters the type parameters reachable from the default
                    // type.
                    E4.v_2.j3(defaultType, defaultType, parameters, visited)
                    val capacity = F4.W_2.a(F4.D_2.m(parameters, 10))
                    // The map never starts below 16 slots: a computed capacity of 4 becomes 16,
                    // and one of 40 stays 40.
                    val substitutions = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in parameters) {
                        val projection: W5.J_2
                        // A parameter that is already being visited gets a projection built only
                        // from the attributes, so its bounds are not erased again.
                        if (visited != null && visited.contains(parameter)) {
                            projection = W5.o0_2.l(parameter, typeAttr)
                        } else {
                            val visitedWith = attributes.e
                            // Other parameters are erased with attributes whose visited set also
                            // contains typeParameter, so a bound that leads back to it hits the
                            // check above.
                            val bound = eraser.b(
                                parameter,
                                u5.a_2.f(
                                    attributes,
                                    null,
                                    false,
                                    if (visitedWith != null) F4.e0_2.e(visitedWith, typeParameter)
                                    else F4.c0_2.a(typeParameter),
                                    null,
                                    47
                                )
                            )
                            projection = A1.j_2.o(parameter, typeAttr, eraser, bound)
                        }
                        substitutions[parameter.g()] = projection
                    }
                    val substitutor = W5.l0_2.e(K5.n_2.i(W5.a0_2.b, substitutions))
                    // The collected substitutions are applied to every upper bound of
                    // typeParameter.
                    val bounds = eraser.c(substitutor, typeParameter.upperBounds, typeAttr)
                    // When any bound is produced there must be exactly one, and that bound is
                    // returned; an empty result falls through to eraser.a.
                    if (!bounds.a.isEmpty()) {
                        require(bounds.a.i == 1) {
                            "Should only be one computed upper bound if no need to intersect all bounds"
                        }
                        return F4.L_2.V(bounds) as W5.B_2
                    }
                }
                eraser.a(typeAttr)
            }
            10 -> {
                // Kind 10 returns the counter's value from before its atomic increment: a counter
                // at 5 returns 5 and is left at 6.
                val counter = payload as W5.P_2
                counter.b.getAndIncrement()
            }
            11 -> {
                // Kind 11 calls b() on the payload and returns Unit.
                when (kind) {
                    11 -> {
                        (payload as q6.i_2).b()
                        Unit
                    }
                    else -> {
                        D.b0_2.C(payload)
                        throw NullPointerException()
                    }
                }
            }
            13 -> {
                // Kinds 13 and 15 treat the numeric argument as an element index.
                elementDescription((arg as Number).toInt())
            }
            14 -> {
                val builder = arg as u6.a_2
                // Kind 14 copies the payload's d into the builder's b.
                builder.b = (payload as w6.u_2).d
                Unit
            }
            15 -> {
                elementDescription((arg as Number).toInt())
            }
            16 -> {
                val url = arg as String
                // Kind 16 opens the given url with the handler's context.
                i6.G_2.Q0((payload as LinkHandler).context, url)
                Unit
            }
            17 -> {
                onOpenGame(arg as OpenGameInitData)
                Unit
            }
            18 -> {
                val deepLink = arg as N1.u_2
                // Kind 18 sets the deep link's b to the destination's uriPattern.
                deepLink.b = (payload as Destination).uriPattern
                Unit
            }
            19 -> {
                // Kind 19 reads O() as a packed Long and passes on only its lower half. For
                // example, a packed value of 0x00000064_000000C8 passes 200, and the upper 100 is
                // dropped.
                val coordinates = arg as r0.v_2
                // Lower 32 bits of the packed size
                val height = (coordinates.O() and 0xffffffffL).toInt()
                (payload as L.X0_2).f(height)
                Unit
            }
            20 -> {
                // Kind 20 reacts only to the SMS_RETRIEVED broadcast; a null intent or any other
                // action returns Unit at once.
                val intent = arg as Intent?
                if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                    val extras = intent.extras
                    m7.a_2.b(arrayOfNulls<Any>(0))
                    val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    val statusCode = status.statusCode
                    // Status code 0 launches the consent intent through the payload launcher. Code
                    // 15 calls m7.a_2.b(), and any other non-zero code does nothing.
                    if (statusCode != 0) {
                        if (statusCode == 15) {
                            m7.a_2.b()
                        }
                    } else {
                        val consentIntent =
                            extras!!.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        // If no activity can handle the consent intent, the exception is caught
                        // and m7.a_2.e is called instead, so the receiver returns normally.
                        try {
                            (payload as b.m_2<Intent?>).a(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            m7.a_2.e(arrayOfNulls<Any>(0))
                        }
                    }
                }
                Unit
            }
            21 -> {
                onOpenGame(arg as OpenGameInitData)
                Unit
            }
            22 -> {
                val action = arg as MenuAction
                val viewModel = payload as MenuViewModel
                m7.a_2.b(arrayOfNulls<Any>(0))
                // Every menu selection is logged as select_item with the action name before any
                // navigation happens.
                AnalyticsEvents.logEvent("select_item", action.name)
                // Most actions pop back before navigating. Crash games and chat navigate without
                // popping, and Home, Current and unmatched actions do nothing after logging.
                when (action) {
                    CrashGamesAction -> {
                        // Crash games open the casino route with a navigation parameter rather
                        // than a screen of their own.
                        val pairs = arrayOf(Pair("casinoNavigationParameter", "NAVIGATION_TO_CASINO_CRASH_GAMES"))
                        viewModel.navigate(E4.v_2.k1(CasinoRoute.route, pairs))
                    }
                    TournamentsAction -> {
                        viewModel.popBack()
                        viewModel.navigate(TournamentsScreen.route)
                    }
                    PromoAction -> {
                        viewModel.popBack()
                        viewModel.navigate(PromoScreen.route)
                    }
                    GiftsAction -> {
                        viewModel.popBack()
                        viewModel.navigate(GiftBoxContentScreen.route)
                    }
                    HomeAction -> {
                    }
                    CoinsAction -> {
                        viewModel.popBack()
                        viewModel.navigate(CoinsScreen.route)
                    }
                    ChatAction -> viewModel.navigate(ChatScreen.buildRoute())
                    InfoAction -> {
                        viewModel.popBack()
                        viewModel.navigate(InfoPagesScreen.route)
                    }
                    CurrentAction -> {
                    }
                    is ModalAction -> {
                        // Modal actions pop back, then show a modal carrying the action's message.
                        viewModel.popBack()
                        viewModel.showModal(ModalRequest(action.message))
                    }
                    else -> {
                    }
                }
                Unit
            }
            23 -> {
                val scope = arg as e0.C_2
                // Kind 23 derives every value from the payload's current number f. With f = 1 the
                // first two calls get 1.2, A gets -5 and z gets 10; with f = 0 they get 1, 0 and
                // 0.
                val factor = ((payload as q.d_2).d() as Number).toFloat()
                val sample = 0.2f * factor + 1
                val layerScope = scope as e0.Q_2
                layerScope.i(sample)
                layerScope.j(sample)
                layerScope.A(-factor * 5.0f)
                layerScope.z(factor * 10.0f)
                Unit
            }
            24 -> {
                val index = (arg as Number).toInt()
                val state = payload as SearchState
                // Kind 24 starts a SearchCoroutine for the chosen index in the scope taken from
                // the search state.
                i6.G_2.I0(I0.k_2.v(state), i6.Q_2.b, null, SearchCoroutine(state, index, null), 2)
                Unit
            }
            25 -> {
                val filters = arg as FiltersData
                val model = payload as HistoryViewModel
                // The filters are written before buildContent runs, so the rebuilt content sees
                // the new status, type and period.
                model.statusFilter.value = filters.status
                model.typeFilter.value = filters.type
                model.dateRangeState.value = filters.period
                model.content.value = model.buildContent()
                Unit
            }
            // Kind 26 asks the section view model to refresh.
            26 -> {
                (payload as SectionViewModel).refresh()
                Unit
            }
            27 -> {
                val stage = arg as Stage
                val viewModel = payload as TournamentsViewModel
                // Kind 27 launches a StageCoroutine for the selected stage in the view model's
                // scope.
                i6.G_2.I0(I0.k_2.v(viewModel), null, null, StageCoroutine(viewModel, stage, null), 3)
                Unit
            }
            28 -> {
                val tournament = arg as Tournament
                // Kind 28 loads the tournament only when its action is Participate; any other
                // action is ignored.
                if (tournament.action is TournamentAction.Participate) {
                    val participator = payload as TournamentParticipator
                    i6.G_2.I0(
                        I0.k_2.v(participator),
                        null,
                        null,
                        LoadTournamentCoroutine(null, participator, tournament),
                        3
                    )
                }
                Unit
            }
            else -> {
                // Kind 12 and every kind above 28 end here. BACK pops, CHAT opens the chat route,
                // and other verification actions are ignored.
                val navAction = arg as VerificationNavAction
                val viewModel = payload as VerificationViewModel
                when (navAction) {
                    VerificationNavAction.BACK -> viewModel.popBack()
                    VerificationNavAction.CHAT -> viewModel.navigate(ChatScreen.buildRoute())
                    else -> {
                    }
                }
                Unit
            }
        }
    }
}
