/*
 * Runs one of many small callbacks, chosen by a case number: type-resolution steps, serialization
 * descriptor and name-map builders, and UI click and navigation handlers. invoke handles some
 * cases inline and sends the rest to collectList, createDescriptor or runAction. Each helper
 * switches on the same caseId again, so a case that reaches a helper without a branch of its own
 * falls to that helper's else. The object keeps no mutable state: receiver and argument are both
 * val and are cast anew on every call. A receiver or argument of the wrong type therefore throws
 * only when the lambda is invoked, not when it is built, and each invocation recomputes its result
 * from scratch.
 */
package app.pelrenor.init

import android.content.Context
import app.annotations.AnnotationSet
import app.cache.SerializerCache
import app.chat.ChatActions
import app.classes.DeserializedClass
import app.common.Extensions
import app.deserialization.DeserializationParts
import app.deserialization.TypeReader
import app.descriptors.ElementDescriptor
import app.descriptors.EnumKinds
import app.descriptors.OpenKind
import app.descriptors.StructureKinds
import app.dialogs.Dialogs
import app.dispatch4.SwitchFunction
import app.exchange.AmountEntered
import app.exchange.AmountOption
import app.flags.NameResolver
import app.games.GamesRepository
import app.games.search.GameData
import app.games.search.ResultsViewModel
import app.games2.GameCallbacks
import app.games2.GameItem
import app.games2.GamesPagingSource
import app.host.HostActivity
import app.json.AlternativeNames
import app.json.JsonFormat
import app.jsonnames.JsonNameMaps
import app.lifecycle.ViewModelScopes
import app.main.LanguageChangeJob
import app.main.MainUiState
import app.markers.TypeMarker
import app.model.JavaPackageModel
import app.navigation.WebViewScreen
import app.navigator.NavigationActions
import app.network.NetworkMonitor
import app.network.NetworkStateCallback
import app.packages.LazyPackageFragment
import app.packages.PackageScope
import app.polymorphic.PolymorphicCodec
import app.polymorphic.PolymorphicDescriptorBuilder
import profile.ProfileViewModel
import app.proto.EnumEntryProto
import app.proto.TypeProto
import app.qualifiers.QualifierDefaults
import app.query.QueryViewModel
import app.refine.CapturedShape
import app.refine.TypeRefiner
import app.reflect.ClassToken
import app.resolve.ResolverContext
import app.serialization.EnumCodec
import app.serialization.EnumElementDescriptor
import app.startup.ActivityBound
import app.state.MutableState
import app.telemetry.AnalyticsEvents
import app.telemetry.Language
import app.types.ConcreteType
import app.types.DeferredType
import app.types.ResolvedType
import app.types.SupertypeSource
import app.types.TypeConstructorBase
import app.util.LazyValue
import app.util.Routes
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.data.network.retrofit.dto.response.InfoPage
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParamItem
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.web.WebViewInitData
import app.descriptors.elementAnnotations
import app.descriptors.elementCount
import app.descriptors.elementName
import app.descriptors.kind

/**
 * Shared body of many small lambdas; [caseId] selects which one runs.
 */
class DispatchLambda(
    val caseId: Int,
    val receiver: Any?,
    val argument: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Cases 3, 4, 5 and 7 go to collectList, cases 8 to 10 go to createDescriptor, and cases 14,
     * 16 and above, and any negative value, reach runAction through else. For those, the action's
     * outcome is replaced by Unit.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            // Merges the qualifier defaults read from lazyQualifiers with the given annotation set
            // through the components' qualifier resolver, and returns what the merge yields.
            val lambda = receiver as ResolverContext
            (lambda.components as JavaResolverComponents).annotationTypeQualifierResolver.mergeDefaults(
                (lambda.lazyQualifiers as LazyValue).value as QualifierDefaults,
                argument as AnnotationSet
            )
        }

        // Builds a new package fragment on every call from the provider's context and the package
        // model, and nothing here keeps it.
        1 -> LazyPackageFragment((receiver as PackageFragmentProvider).context, argument as JavaPackageModel)
        2 -> {
            val finder = ((receiver as ResolverContext).components as JavaResolverComponents).finder
            val packageName = (argument as PackageScope).fragment.fqName
            // The finder knows no class names for any package.
            null
        }

        3 -> collectList()
        4 -> collectList()
        5 -> collectList()
        // Runs the deferred type's computation at this point and refines its result, so the
        // deferred work is repeated on each invocation.
        6 -> (receiver as TypeRefiner).refineType((argument as DeferredType).computation.invoke() as TypeMarker)
        7 -> collectList()
        8 -> createDescriptor()
        9 -> createDescriptor()
        10 -> createDescriptor()
        11 -> {
            val descriptor = receiver as ElementDescriptor
            val advanced = argument as JsonFormat
            // Maps every accepted JSON name to its element index, and LinkedHashMap keeps the
            // names in the order they were added.
            val result = LinkedHashMap<String, Int>()
            // Lowercasing applies only when the format allows case-insensitive enums and the
            // descriptor is an enum. Locale.ROOT keeps the lowercased names independent of the
            // device's locale.
            val lowercase = advanced.configuration.caseInsensitiveEnums && descriptor.kind() == EnumKinds.ENUM
            JsonNameMaps.verifyNaming(descriptor, advanced)
            val elementsCount = descriptor.elementCount()
            for (index in 0 until elementsCount) {
                // singleOrNull yields null both when the element has no AlternativeNames
                // annotation and when it has more than one, so in either case the element adds no
                // aliases here.
                val namesSet = (descriptor.elementAnnotations(index) as Iterable<*>)
                    .filterIsInstance<AlternativeNames>()
                    .singleOrNull()
                namesSet?.names?.forEach { alias ->
                    JsonNameMaps.putAlias(
                        result,
                        descriptor,
                        if (lowercase) alias.lowercase(Locale.ROOT) else alias,
                        index
                    )
                }
                // Element names themselves are added only in lowercase mode, so otherwise the map
                // holds alternative names alone. For example, enum element Red at index 0 with the
                // alias Crimson, under case-insensitive enums, gives crimson to 0 and red to 0.
                val alias = if (lowercase) descriptor.elementName(index).lowercase(Locale.ROOT) else null
                if (alias != null) {
                    JsonNameMaps.putAlias(result, descriptor, alias, index)
                }
            }
            // Returns emptyMap() instead of the empty LinkedHashMap when no name was added at all.
            if (result.isEmpty()) emptyMap<String, Int>() else result
        }

        12 -> {
            val descriptor = receiver as ElementDescriptor
            val count = descriptor.elementCount()
            // Slots are filled by position, so names[i] is the name of element i. A descriptor
            // with no elements gives an empty array.
            val names = arrayOfNulls<String>(count)
            for (index in 0 until count) {
                names[index] = descriptor.elementName(index)
            }
            names
        }

        // Looks up the serializer for the class token in the given cache.
        13 -> SerializerCache.lookup(receiver as SerializerCache, argument as ClassToken)
        // Makes a new paging source on every call, from the repository's API and the games
        // request.
        15 -> GamesPagingSource((receiver as GamesRepository).api, argument as GetGamesRequest)
        else -> {
            runAction()
            Unit
        }
    }

    /**
     * Case 7, and any other case that reaches this method without a branch of its own, takes the
     * else branch.
     */
    fun collectList(): List<*> = when (caseId) {
        3 -> {
            // Loads the annotations of the type proto with the reader scope's annotation loader,
            // resolving names through that scope's name resolver.
            val scope = (receiver as TypeReader).scope
            (scope.components as DeserializationParts).annotationLoader.loadTypeAnnotations(
                argument as TypeProto,
                scope.nameResolver as NameResolver
            )
        }

        4 -> {
            val owner = receiver as DeserializedClass
            val loader = (owner.scope.components as DeserializationParts).annotationLoader
            val entry = argument as EnumEntryProto
            (loader.loadEnumEntryAnnotations(owner.container, entry) as Iterable<*>).toList()
        }

        5 -> {
            receiver as TypeConstructorBase
            val types = (argument as SupertypeSource).supertypes() as Iterable<*>
            // The receiver of this type mapping is always null, so this check always throws.
            Intrinsics.checkNotNullParameter(null, "<this>")
            Intrinsics.checkNotNullParameter(types, "types")
            val list = ArrayList<Any?>(if (types is Collection<*>) types.size else 10)
            val iterator = types.iterator()
            if (iterator.hasNext()) {
                iterator.next() as ResolvedType
                throw NullPointerException()
            }
            list
        }

        else -> {
            // A null supertype list counts as empty. map keeps the original order and refines each
            // type with the given refiner, so two supertypes give two refined types in the same
            // order.
            val value = (receiver as CapturedShape).lazySupertypes.value as List<*>?
            val types = value ?: emptyList<Any?>()
            val refiner = argument as TypeRefiner
            types.map { (it as ConcreteType).refine(refiner) }
        }
    }

    /**
     * Case 10, and any other case that reaches this method without a branch of its own, builds an
     * object-kind descriptor named by receiver, with SwitchFunction over the codec and case 14 as
     * its builder.
     */
    fun createDescriptor(): ElementDescriptor = when (caseId) {
        // Builds an open-kind descriptor named by receiver, with no element descriptors passed in
        // and a PolymorphicDescriptorBuilder over the codec as the builder argument.
        8 -> Extensions.buildDescriptor(
            receiver as String,
            OpenKind.INSTANCE,
            emptyArray<ElementDescriptor>(),
            PolymorphicDescriptorBuilder(argument as PolymorphicCodec, 1)
        )

        9 -> {
            val enumDescriptor = receiver as EnumCodec
            // An overridden descriptor takes precedence, and only when there is none is a
            // descriptor built from the enum's values.
            enumDescriptor.overriddenDescriptor as ElementDescriptor? ?: run {
                val serialName = argument as String
                @Suppress("UNCHECKED_CAST")
                val values = enumDescriptor.values as Array<Enum<*>>
                // Elements are added by constant name in the order of values. For example, values
                // A and B with serial name X give a two-element descriptor named X, with elements
                // A then B.
                EnumElementDescriptor(serialName, values.size).apply {
                    values.forEach { addElement(it.name, false) }
                }
            }
        }

        else -> Extensions.buildDescriptor(
            receiver as String,
            StructureKinds.OBJECT,
            emptyArray<ElementDescriptor>(),
            SwitchFunction(argument as EnumCodec, 14)
        )
    }

    /**
     * Runs the side-effecting cases and returns nothing. Any caseId that reaches this method
     * without a branch of its own, such as a value above 28 or below zero, ends in the query
     * submission at else.
     */
    fun runAction() {
        when (caseId) {
            14 -> {
                val holder = receiver as ActivityBound
                // Creates the bound instance only while none exists, so later calls keep the
                // existing instance and do not call create again.
                if (holder.instance == null) {
                    holder.instance = holder.create(argument as HostActivity)
                }
            }

            // Removes the network callback from the monitor's connectivity manager.
            16 -> (receiver as NetworkMonitor).connectivityManager.unregisterNetworkCallback(
                argument as NetworkStateCallback
            )

            // While the UI state is blocking, the dismissal is ignored and the dialog's visibility
            // stays unchanged.
            17 -> if (!(receiver as MainUiState).isBlocking) {
                Dialogs.setVisible(argument as MutableState, false)
            }

            18 -> {
                val state = argument as MutableState
                // Blank input is not sent, but the field is cleared in either case, so text made
                // only of whitespace is simply discarded.
                if (!(state.value as String).isBlank()) {
                    (receiver as ChatActions).onSend.invoke(state.value as String)
                }
                state.value = ""
            }

            19 -> {
                val id = (receiver as GameItem).game
                // A missing id is passed to the click callback as -1, whereas case 20 skips its
                // callback when the id is missing.
                val safeId = id.id?.toLong() ?: -1L
                (argument as GameCallbacks).onGameClick.invoke(safeId)
            }

            20 -> {
                val id = (receiver as GameData).game
                // Nothing is called when the game id is null.
                id.id?.let { (argument as Function1<Any, Unit>).invoke(it.toLong()) }
            }

            21 -> (receiver as Function1<Any, Unit>).invoke(argument as ProviderSystemsItem)
            22 -> {
                // Navigates back first and then records the back_to_lobby search event, passing
                // argument along as a string.
                NavigationActions.navigateBack(receiver as ResultsViewModel, null, 7)
                AnalyticsEvents.trackEvent("search", "back_to_lobby", null, null, argument as String, 28)
            }

            23 -> {
                val result = receiver as InfoPage
                // Nothing happens when the page has no link, and a missing name becomes an empty
                // string in the init data.
                result.link?.let {
                    val viewModel = argument as ProfileViewModel
                    val data = WebViewInitData(
                        it,
                        result.name ?: "",
                        false,
                        null,
                        28
                    )
                    val destination = WebViewScreen.destination
                    // The init data is encoded as JSON and attached to the web view route as its
                    // initData argument.
                    val route = Routes.withArgs(
                        destination.route,
                        arrayOf(Pair("initData", Extensions.encodeToJson(data)))
                    )
                    NavigationActions.navigateTo(viewModel, route, null, false, 14)
                }
            }

            // Sets the state to false before running the callback, so the callback runs after the
            // state is already cleared.
            24 -> {
                (argument as MutableState).value = false
                (receiver as Function0<Any>).invoke()
            }

            25 -> {
                val language = receiver as Language
                // The language selection is tracked even when no activity is found below.
                AnalyticsEvents.trackSelection("select_language", null, language.code, 2)
                // When findActivity returns null, the language change is skipped. Any other result
                // is cast to MainActivity.
                val activity = Extensions.findActivity(argument as Context) as MainActivity?
                if (activity != null) {
                    val code = language.code
                    val viewModel = activity.viewModel
                    // Launches the language-change job in the view model's scope, then applies the
                    // same code through the activity's language manager.
                    Extensions.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        LanguageChangeJob(code, viewModel, null),
                        3
                    )
                    activity.languageManager.setLanguage(activity, code)
                }
            }

            // Passes the chosen option's value to the callback.
            26 -> (receiver as Function1<Any, Unit>).invoke((argument as AmountOption).value)

            // Passes the localized amount string to the callback, wrapped in AmountEntered.
            27 -> (receiver as Function1<Any, Unit>).invoke(
                AmountEntered((argument as Context).getString(R.string.amount))
            )

            // A null pinCoinsAmount skips the callback, and any other amount is passed on as an
            // Int.
            28 -> (receiver as PinCoinsExchangeParamItem).pinCoinsAmount?.let {
                (argument as Function1<Any, Unit>).invoke(it.toInt())
            }

            else -> (receiver as QueryViewModel).submitQuery((argument as MutableState).value as String)
        }
    }
}
