/*
 * Supplies ScopeParameters built from the query. Both kind branches make the same call, so kind
 * does not change the result.
 */
package app.games.search

import common.CoroutineLaunchers
import parameters.ScopeParameters

internal class QuerySupplier(
    private val kind: Int,
    private val query: String,
) : () -> ScopeParameters {
    override fun invoke(): ScopeParameters =
        when (kind) {
            0 -> CoroutineLaunchers.scopeParametersOf(query)
            else -> CoroutineLaunchers.scopeParametersOf(query)
        }
}
