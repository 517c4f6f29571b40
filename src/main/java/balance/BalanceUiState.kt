/*
 * State the balance screen renders: a loading flag with nullable tooltip data, exchange parameters
 * and profile; PanelContentLambda reads pinCoinsParams from it.
 */
package balance

import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData

data class BalanceUiState(
    val loading: Boolean,
    val toolTipData: TooltipData?,
    val pinCoinsParams: PinCoinsExchangeParams?,
    val profile: Profile?
)
