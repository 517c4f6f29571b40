/*
 * Packs many small no-argument callbacks into one class. Each instance holds up to three captured
 * values and an integer kind, and invoke switches on kind to cast those values and run one body.
 * Kinds that produce a value return it straight from invoke, and kinds 11 and 12 return through
 * getCertificates. The side-effect kinds run through runAction, after which invoke returns Unit.
 * Each kind expects a fixed type in each of first, second and third, so a mismatch shows up as a
 * ClassCastException only when the callback is invoked.
 */
package lazylist

import app.ui.compose2.ActionCallback
import app.telemetry.AnalyticsEvents
import android.view.View
import androidx.compose.ui.node.LayoutNode
import app.auth.AuthViewModel
import app.auth.LoginCoroutine
import app.game.BaseViewModel
import bringintoview.BringIntoViewNode
import builtins.LoaderComponents
import constraints.ConstrainParentData
import constraints.ConstrainScope
import constraints.ConstraintSetScope
import constraints.ConstraintTarget
import context.GlobalContext
import core.Koin
import coroutines.CoroutineLaunchers
import coroutines.CoroutineScope
import app.calendar.DateCallback
import datepicker.DateConfig
import descriptors.ClassDescriptor
import deserialization.ProtoLoader
import history.ActionCollector
import filters.DetailFilter
import history.MonthPeriod
import filters.SubFilter
import foundation.PositionedNode
import functions.QuadFunction
import geometry.Offsets
import geometry.Rect
import helpers.Conversions
import items.ItemContent
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.time.LocalDate
import json.StreamDecoder
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import kotlin.Unit
import lazylayout.KeyIndexMap
import layout.Coordinates
import layout.Measurable
import lifecycle.ViewModelScopes
import listeners.AttachListener
import logging.Logger
import logging.LoggerHolder
import navigation.NavigationCallback
import node.LayoutDelegate
import node.LayoutPhase
import node.LookaheadPassDelegate
import node.Placer
import node.UsageByParent
import parser.ParseException
import parser.ParsedObject
import platform.ComposeHostView
import pooling.PoolingListener
import protobuf.AbstractMessageParser
import protobuf.MessageParser
import app.games2.ProviderEntry
import rootkey.RootKey
import app.recovery.RecoveryPasswordDataActions
import reflection.ReflectedClass
import reflection.ReflectedType
import reflection.ReflectionError
import reflection.ReflectionUtils
import app.games.search.ResultsViewModel
import runtime.ComposeModifier
import runtime.ComposeUtils
import runtime.FloatStateHolder
import runtime.MutableState
import search.ProviderOption
import search.SearchViewModel
import serializers.Deserializer
import services.AnalyticsService
import tls.Address
import tls.CertificatePinner
import tls.Handshake
import app.tournaments.model.Stage
import app.tournaments.model.TournamentDetails
import tournament.TournamentActions
import types.TypeWrapper
import ua.pelrenor.ui.games.SelectedProviderResult
import ua.pelrenor.ui.games.game.OpenGameInitData
import ua.pelrenor.ui.views.textfield.PhoneValue
import ui.UiFunctions
import unit.IntSizes
import runtime.getFloat
import runtime.setFloat
import context.application
import core.rootScope
import scope.get
import json.decodeValue

/**
 * Shared no-argument lambda; [kind] selects which body runs on the captured [first], [second] and [third].
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind without a returning branch, including values above 25, ends in runAction, whose
        // branches return nothing, so control reaches the final return of Unit.
        when (kind) {
            0 -> {
                // For kind 0, first wraps the ListContent, second is the ListState and third is
                // the ItemScope passed to the provider.
                val content = (first as ComposeModifier<*>).value as ListContent
                val state = second as ListState
                // The nearest range is read at invocation time, so the key index map reflects the
                // state's range as of this call. That value must be an IntRange.
                val keyIndexMap = KeyIndexMap(state.position.nearestRange.value as IntRange, content)
                return ItemProvider(
                    state,
                    content,
                    third as ItemScope,
                    keyIndexMap,
                )
            }
            1 -> {
                // For kind 1, both wrappers are unwrapped on each call, so the item content always
                // uses their current values.
                val itemContent = (first as ComposeModifier<*>).value as QuadFunction<*, *, *, *, *>
                val portalState = (second as ComposeModifier<*>).value as Function1<Any?, Unit>
                val currentIndex = third as Function0<*>
                return ItemContent(
                    itemContent,
                    portalState,
                    (currentIndex.invoke() as Number).toInt(),
                )
            }
            2 -> {
                // Kind 2 computes the rect to bring into view for the node, or returns null when
                // rectFor yields none.
                val node = first as BringIntoViewNode
                val rectCalculation = BringIntoViewNode.rectFor(node, second as Coordinates, third as Function0<*>)
                val result: Rect?
                if (rectCalculation != null) {
                    val target = node.delegate as PositionedNode
                    // A size equal to 0L counts as not yet placed, and the request fails with
                    // IllegalStateException instead of returning a rect.
                    if (IntSizes.equal(target.size, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The offset's x and y are negated below, so an offset of (10, 20) translates
                    // the rect by (-10, -20).
                    val relativeOffset = target.offsetOf(target.size, rectCalculation)
                    // Move the rect back by the offset reported for the target.
                    result = rectCalculation.translate(
                        ComposeUtils.packOffset(-Offsets.x(relativeOffset), -Offsets.y(relativeOffset))
                    )
                } else {
                    result = null
                }
                return result
            }
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            6 -> {
                // Kind 6 only builds a DateCallback from the callback, list and config; nothing is
                // invoked here.
                return DateCallback(
                    first as Function1<Any?, Unit>,
                    second as List<*>,
                    third as DateConfig,
                )
            }
            7 -> runAction()
            8 -> {
                // Kind 8 resolves the generic Java Type of a supertype. The descriptor behind
                // first's type constructor must be a class, or ReflectionError is thrown.
                val target = (first as TypeWrapper).typeConstructor().descriptor()
                if (target !is ClassDescriptor) {
                    throw ReflectionError("Supertype not a class: $target")
                }
                val jClass = ReflectionUtils.toJavaClass(target)
                if (jClass == null) {
                    throw ReflectionError("Unsupported superclass of ${second as ReflectedType}: $target")
                }
                val typeToken = third as ReflectedClass
                // If the resolved class is the direct superclass of third's Java class, its
                // generic superclass is used. Otherwise it is looked up among the directly
                // implemented interfaces.
                val isSuperclass = typeToken.jClass.superclass == jClass
                val ownerClass = typeToken.jClass
                val genericType: Type?
                if (isSuperclass) {
                    genericType = ownerClass.genericSuperclass
                } else {
                    val interfaces = ownerClass.interfaces
                    // getInterfaces and getGenericInterfaces both list interfaces in declaration
                    // order, so the same index selects the matching generic form. An interface
                    // inherited only through an ancestor gives -1 and an error.
                    val index = interfaces.indexOf(jClass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of ${second as ReflectedType} in Java reflection for $target")
                    }
                    genericType = ownerClass.genericInterfaces[index]
                }
                return genericType!!
            }
            9 -> {
                // Kind 9 parses a message from the byte stream with the extension registry taken
                // from the loader's components. The parser must be an AbstractMessageParser.
                val javaObjectReader = first as MessageParser
                val objectReaderInputStream = second as ByteArrayInputStream
                val extensionRegistry = ((third as ProtoLoader).context.components as LoaderComponents).extensionRegistry
                return (javaObjectReader as AbstractMessageParser).parse(objectReaderInputStream, extensionRegistry)
            }
            10 -> {
                // Kind 10 decodes one value from the stream with the given deserializer and
                // returns it.
                val decoder = first as StreamDecoder
                val deserializer = second as Deserializer<*>
                return decoder.decodeValue(deserializer)
            }
            // Kinds 11 and 12 both return a certificate list, and getCertificates picks the body
            // by kind.
            11 -> return getCertificates()
            12 -> return getCertificates()
            13 -> {
                // Kind 13 converts the Java class to its Kotlin class and resolves an instance of
                // it from the root scope, passing third and second along to get.
                val clazz = first as Class<*>
                val scopeBundle = second as RootKey?
                val parametersFactory = third as Function0<*>?
                val clazzQualifier = Conversions.kotlinClassOf(clazz)
                val application = GlobalContext.application
                // Throws IllegalStateException when GlobalContext holds no application, so this
                // kind works only after the container has been started.
                if (application == null) {
                    throw IllegalStateException("KoinApplication has not been started")
                }
                return (application.koin as Koin).rootScope.get(parametersFactory, clazzQualifier, scopeBundle)
            }
            14 -> runAction()
            15 -> runAction()
            16 -> runAction()
            17 -> runAction()
            18 -> runAction()
            19 -> runAction()
            20 -> runAction()
            21 -> runAction()
            22 -> runAction()
            23 -> runAction()
            24 -> {
                val component = first
                val scopeBundle = second as RootKey?
                val parametersFactory = third as Function0<*>?
                component as BaseViewModel
                // Kind 24 requires first to be a BaseViewModel, or the cast throws. It always
                // resolves an AnalyticsService from the root scope, with the same startup
                // requirement as kind 13.
                val application = GlobalContext.application
                if (application == null) {
                    throw IllegalStateException("KoinApplication has not been started")
                }
                return (application.koin as Koin).rootScope.get(parametersFactory, AnalyticsService::class, scopeBundle)
            }
            25 -> runAction()
            else -> runAction()
        }
        // Reached only after runAction, so every side-effect kind yields Unit.
        return Unit
    }

    /**
     * Holds the side-effect bodies; its else branch serves kind 26 and every other kind that
     * invoke sends here without a case of its own.
     */
    fun runAction() {
        when (kind) {
            3 -> {
                // Kind 3 runs a lookahead placement pass. It resets each child's order, places the
                // children, then marks as unplaced those that were not placed again.
                val delegate = first as LookaheadPassDelegate
                val measurePassDelegate = delegate.layoutDelegate
                measurePassDelegate.childPlacingCount = 0
                val children = measurePassDelegate.node.t()
                val count = children.size
                if (count > 0) {
                    val array = children.content
                    var index = 0
                    do {
                        // The !! throws NullPointerException if the chained lookup for any child
                        // yields null.
                        val lookaheadPassDelegate = (array[index] as LayoutNode).N.p!!
                        lookaheadPassDelegate.previousPlaceOrder = lookaheadPassDelegate.placeOrder
                        // Int.MAX_VALUE serves as the not-placed-this-pass marker; the final loop
                        // treats a child that still holds it as unplaced.
                        lookaheadPassDelegate.placeOrder = Int.MAX_VALUE
                        // Children recorded as measured in a layout block are reset to NotUsed
                        // before placement.
                        if (lookaheadPassDelegate.measuredByParent == UsageByParent.InLayoutBlock) {
                            lookaheadPassDelegate.measuredByParent = UsageByParent.NotUsed
                        }
                    } while (++index < count)
                }
                // STARTED here and FINISHED at the end bracket the whole placement pass.
                delegate.setLayoutState(LayoutPhase.STARTED)
                val owner = delegate.outerCoordinator().lookaheadOwner
                if (owner != null) {
                    // The owner's current placingForAlignment is copied to each node listed by
                    // third before placement. It is cleared to false afterwards, so the flag holds
                    // only while placeChildren runs.
                    val beforeAutoIntrinsicRemeasure = owner.placingForAlignment
                    val all = (third as LayoutDelegate).node.m()
                    val size = all.size
                    for (i in 0 until size) {
                        val alignmentLinesOwner = (all[i] as LayoutNode).M.c.M0()
                        if (alignmentLinesOwner != null) {
                            alignmentLinesOwner.placingForAlignment = beforeAutoIntrinsicRemeasure
                        }
                    }
                }
                (second as Placer).measureResult().placeChildren()
                // The owner is read again after placement, so the clearing loop runs only if an
                // owner still exists at that point.
                if (delegate.outerCoordinator().lookaheadOwner != null) {
                    val all2 = (third as LayoutDelegate).node.m()
                    val size = all2.size
                    for (i2 in 0 until size) {
                        val alignmentLinesOwner2 = (all2[i2] as LayoutNode).M.c.M0()
                        if (alignmentLinesOwner2 != null) {
                            alignmentLinesOwner2.placingForAlignment = false
                        }
                    }
                }
                val list = delegate.layoutDelegate.node.t()
                val listSize = list.size
                if (listSize > 0) {
                    val array = list.content
                    var index = 0
                    do {
                        val lookaheadPassDelegate = (array[index] as LayoutNode).N.p!!
                        // For example, a child with previousPlaceOrder 2 whose placeOrder is still
                        // Int.MAX_VALUE is marked unplaced. A child whose previous order was
                        // already Int.MAX_VALUE is left as it is.
                        val oldPlaceOrder = lookaheadPassDelegate.previousPlaceOrder
                        val placeOrder = lookaheadPassDelegate.placeOrder
                        // Children that were placed before but not in this pass are marked unplaced.
                        if (oldPlaceOrder != placeOrder && placeOrder == Int.MAX_VALUE) {
                            lookaheadPassDelegate.markUnplaced()
                        }
                    } while (++index < listSize)
                }
                delegate.setLayoutState(LayoutPhase.FINISHED)
                return
            }
            4 -> {
                // Kind 4 removes the attach listener from the host view first, then drops third
                // from that view's listener holder.
                val view: View = first as ComposeHostView
                view.removeOnAttachStateChangeListener(second as AttachListener)
                val listener = third as PoolingListener
                val holder = UiFunctions.listenerHolderOf(view)
                holder.listeners.remove(listener)
                return
            }
            5 -> {
                // For kind 5, each measurable whose parent data is ConstrainParentData gets its
                // constrain block run against the JSON object stored under its reference id. The
                // accumulated state is then applied to third.
                val list = first as List<*>
                val diffDrawScope = second as ConstraintSetScope
                val listSize = list.size
                for (index in 0 until listSize) {
                    val parentData = (list[index] as Measurable).parentData()
                    val constrain = if (parentData is ConstrainParentData) parentData else null
                    if (constrain != null) {
                        val state = diffDrawScope.state
                        val reference = constrain.reference
                        val idString = reference.id.toString()
                        val root = state.root
                        // A missing entry, or one that is not a ParsedObject, is replaced with a
                        // new empty object, so another element type under that key is overwritten.
                        val existing = root.getOrNull(idString)
                        if ((if (existing is ParsedObject) existing else null) == null) {
                            root.put(idString, ParsedObject(CharArray(0)))
                        }
                        val element = root.get(idString)
                        if (element !is ParsedObject) {
                            // The exception message names the key and the element type actually
                            // found.
                            throw ParseException(
                                "no object found for key <" + idString + ">, found [" + element.typeName() + "] : " + element,
                                root,
                            )
                        }
                        constrain.block.invoke(ConstrainScope(reference.id, element))
                    }
                    // One entry is added per measurable, and it is null for measurables without
                    // ConstrainParentData, so tasks grows by list.size on each call.
                    diffDrawScope.tasks.add(constrain)
                }
                diffDrawScope.state.applyTo(third as ConstraintTarget)
                return
            }
            7 -> {
                // For kinds 7 and 22, the callback receives the date, which may be null, before
                // the DateCallback's select runs with the same value.
                val callback = first as Function1<LocalDate?, *>
                val date = second as LocalDate?
                callback.invoke(date)
                (third as DateCallback).select(date)
                return
            }
            14 -> {
                // Kind 14 prefers the first callback when it is non-null; otherwise third must be
                // non-null. Either receives second.
                val callback = first as Function1<
                    OpenGameInitData?,
                    *
                    >?
                if (callback != null) {
                    callback.invoke(second as OpenGameInitData?)
                    return
                } else {
                    val fallback = third as Function1<
                        OpenGameInitData?,
                        *
                        >
                    fallback.invoke(second as OpenGameInitData?)
                    return
                }
            }
            15 -> {
                // Kind 15 reads the login and password states at call time, so the coroutine gets
                // the values current at the click. The event is logged after the launch call
                // returns.
                val viewModel = first as AuthViewModel
                val currentLogin: String = (second as MutableState<String>).value
                val currentPassword: String = (third as MutableState<String>).value
                viewModel.messages.post("")
                CoroutineLaunchers.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    LoginCoroutine(viewModel, currentLogin, currentPassword, null),
                    3,
                )
                AnalyticsEvents.firebaseAnalytics
                AnalyticsEvents.logEvent("button_login", null)
                return
            }
            16 -> {
                AnalyticsEvents.firebaseAnalytics
                // Kind 16 logs the tab filter action with the entry's filter name and second as
                // the screen string before passing the filter value to the callback.
                val providerEntry = first as ProviderEntry
                AnalyticsEvents.logAction("tab_filter", providerEntry.filterName(), null, null, second as String, 28)
                val callback = third as Function1<Any?, *>
                callback.invoke(providerEntry.filterValue())
                return
            }
            17 -> {
                // Kind 17 reports the chosen provider to the callback first, then logs, then
                // records the provider's display name with third as the screen string.
                val callback = first as Function1<SelectedProviderResult, *>
                val option = second as ProviderOption
                callback.invoke(SelectedProviderResult(option.provider, 2))
                LoggerHolder.instance
                val system = option.provider
                system.displayname
                Logger.log()
                AnalyticsEvents.firebaseAnalytics
                AnalyticsEvents.logAction("providers_search", "provider_logo", system.displayname, null, third as String, 20)
                return
            }
            18 -> {
                // Kinds 18 and 19 run the same three steps: clear navigation, reset the view
                // model, log a close event. They differ only in the view model type and the event
                // category.
                NavigationCallback.clear(first as NavigationCallback)
                BaseViewModel.reset(second as SearchViewModel, null, 7)
                AnalyticsEvents.logAction("providers_search", "close", null, null, third as String, 28)
                return
            }
            19 -> {
                NavigationCallback.clear(first as NavigationCallback)
                BaseViewModel.reset(second as ResultsViewModel, null, 7)
                AnalyticsEvents.logAction("search", "close", null, null, third as String, 28)
                return
            }
            20 -> {
                // Kind 20 runs onFinish synchronously before launching the action collector in
                // second's scope.
                val onFinish = first as Function0<*>
                onFinish.invoke()
                CoroutineLaunchers.launch(
                    second as CoroutineScope,
                    null,
                    null,
                    ActionCollector(third as ActionCallback, null),
                    3,
                )
                return
            }
            21 -> {
                // Kind 21 resets all three filter states to their INITIAL values in one call.
                val mutableState = first as MutableState<Any?>
                mutableState.value = MonthPeriod.INITIAL
                val detailState = second as MutableState<Any?>
                detailState.value = DetailFilter.INITIAL
                val subFilterState = third as MutableState<Any?>
                subFilterState.value = SubFilter.INITIAL
                return
            }
            22 -> {
                // Same steps as kind 7: the callback first, then select on the DateCallback.
                val callback = first as Function1<LocalDate?, *>
                val date = second as LocalDate?
                callback.invoke(date)
                (third as DateCallback).select(date)
                return
            }
            23 -> {
                // Kind 23 checks email and phone independently. Both callbacks can run in one
                // call, email first, and neither runs if both inputs are invalid.
                val inputState = third as MutableState<String>
                if (Conversions.isValid(inputState.value)) {
                    (first as RecoveryPasswordDataActions).onEmail.invoke(inputState.value)
                }
                val phoneValue = second as PhoneValue
                if (phoneValue.phoneValid()) {
                    (first as RecoveryPasswordDataActions).onPhone.invoke(phoneValue)
                }
                return
            }
            25 -> {
                // Kind 25 runs onClick, flips the rotated flag and toggles the animation target.
                // Exactly 0.0f becomes 180.0f, and any other value, such as 90.0f mid-animation,
                // becomes 0.0f.
                val onClick = first as Function0<*>
                onClick.invoke()
                val rotated = second as MutableState<Boolean>
                rotated.value = !rotated.value
                val animation = third as FloatStateHolder
                animation.setFloat(if (animation.getFloat() == 0.0f) 180.0f else 0.0f)
                return
            }
            else -> {
                // The else branch finds the stage whose id equals selectedStageId. If no stage
                // matches or the list is empty, nothing changes.
                val cpDetails = first as TournamentDetails
                val cpItem = cpDetails.stages.firstOrNull { (it as Stage).id == cpDetails.selectedStageId } as Stage?
                if (cpItem != null) {
                    val selectedStage = third as MutableState<
                        Any?
                        >
                    // The selected-stage state is set before onStageSelected is invoked, so the
                    // callback sees the updated state.
                    selectedStage.value = cpItem
                    val clickCallback = second as TournamentActions
                    clickCallback.onStageSelected.invoke(cpItem)
                }
                return
            }
        }
    }

    /**
     * Kind 11 runs the given chain through the pinner's cleaner for hostname third, keeping the
     * original chain when there is no cleaner or clean returns null. Any other kind requires a
     * cleaner, or !! throws, and cleans the handshake's peer certificates for the address's host.
     */
    fun getCertificates(): List<*> {
        when (kind) {
            11 -> {
                val verifier = (first as CertificatePinner).chainCleaner
                val typedHeaders: List<Certificate>
                if (verifier != null) {
                    val trustedChain = second as List<Certificate>
                    typedHeaders = verifier.clean(third as String, trustedChain) ?: second as List<Certificate>
                } else {
                    typedHeaders = second as List<Certificate>
                }
                return typedHeaders.map {
                    // Every certificate must be an X509Certificate, or the cast throws
                    // ClassCastException.
                    it as X509Certificate
                }
            }
            else -> {
                val verifier = (first as CertificatePinner).chainCleaner!!
                val unverifiedHeaders = (second as Handshake).peerCertificates()
                return verifier.clean((third as Address).url.host, unverifiedHeaders)
            }
        }
    }
}
