/*
 * Recomposition lambda that reruns one of eight composables, chosen by kind, with values captured
 * at construction. Each public constructor stores its arguments into the shared owner, primary and
 * secondary fields in its own arrangement. invoke casts them back for the selected call, so a kind
 * paired with arguments of other types throws ClassCastException when invoked.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.FlowKt
import app.games.search.SearchScreenActions
import app.games.search.ui.SearchScreenKt
import app.games2.ProviderEntry
import app.games2.ui.ProvidersKt
import app.mainscreen.MainScreenActions
import app.mainscreen.MainScreenViewState
import app.mainscreen.ui.MainScreenKt
import app.profile.ProfileKt
import app.recovery.PhoneScreenKt
import kotlin.jvm.internal.Lambda
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.Ticket
import ua.pelrenor.ui.views.textfield.PhoneValue

/**
 * Restarts one of several composables with its captured arguments; [kind] selects which one.
 */
class DispatchLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val enabled: Boolean,
    private val index: Int,
    private val primary: Any,
    private val secondary: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(modifier: Modifier, state: MainScreenViewState, actions: MainScreenActions, enabled: Boolean, changed: Int) :
        this(1, modifier, enabled, changed, state, actions)

    /**
     * Used for kind 2, where owner and callback must both be Function1. Also used for any kind
     * outside 0 to 6, where owner must be a List. In both cases callback lands in secondary.
     */
    constructor(primary: Any, enabled: Boolean, owner: Any, callback: Function1<*, *>, changed: Int, kind: Int) :
        this(kind, owner, enabled, changed, primary, callback)

    constructor(query: String, actions: SearchScreenActions, enabled: Boolean, callback: Function1<*, *>, changed: Int) :
        this(3, actions, enabled, changed, query, callback)

    /**
     * Used for kind 4, where owner must be a ProviderEntry and secondary a Function0. Also used
     * for kind 5, where owner must be a List and secondary a ProviderEntry.
     */
    constructor(items: List<*>, owner: Any, secondary: Any, enabled: Boolean, changed: Int, kind: Int) :
        this(kind, owner, enabled, changed, items, secondary)

    /**
     * The ticket lands in primary and the modifier in owner, and kind 6 reads them from there.
     */
    constructor(ticket: Ticket, enabled: Boolean, state: L.j0_2, modifier: Modifier, changed: Int) :
        this(6, modifier, enabled, changed, ticket, state)

    constructor(enabled: Boolean, toggleState: z0.a_2, modifier: Modifier, colors: G.e0_2, changed: Int) :
        this(0, modifier, enabled, changed, toggleState, colors)

    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. Flags come from the captured index with its lowest bit
        // set, passed through E1.
        val flags = L.t_2.E1(index or 1)
        return when (kind) {
            0 -> G.N_2.b(enabled, primary as z0.a_2, owner as Modifier, secondary as G.e0_2, composer, flags)
            1 -> MainScreenKt.MainScreenContent(owner as Modifier, primary as MainScreenViewState, secondary as MainScreenActions, enabled, composer, flags)
            2 -> ProfileKt.ProfileHeader(primary as Profile, enabled, owner as Function1<*, *>, secondary as Function1<*, *>, composer, flags)
            3 -> SearchScreenKt.SearchField(primary as String, owner as SearchScreenActions, enabled, secondary as Function1<*, *>, composer, flags)
            4 -> ProvidersKt.ProviderList(primary as List<*>, owner as ProviderEntry, secondary as Function0<*>, enabled, composer, flags)
            5 -> ProvidersKt.ProviderGrid(primary as List<*>, owner as List<*>, secondary as ProviderEntry, enabled, composer, flags)
            6 -> FlowKt.TicketItem(primary as Ticket, enabled, secondary as L.j0_2, owner as Modifier, composer, flags)
            else -> PhoneScreenKt.PhoneInput(primary as PhoneValue, enabled, owner as List<*>, secondary as Function1<*, *>, composer, flags)
        }
    }
}
