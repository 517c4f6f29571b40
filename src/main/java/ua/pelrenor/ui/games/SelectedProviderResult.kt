package ua.pelrenor.ui.games

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

/**
 * The provider a games screen was asked to show, handed back JSON-encoded under
 * RESULT_SELECTED_PROVIDER; a null provider means all games.
 */
data class SelectedProviderResult(
    val provider: ProviderSystemsItem? = null,
    val kind: Int = 0,
)
