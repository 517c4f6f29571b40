/*
 * Composable callback that renders the tooltip from captured data, profile, exchange parameters
 * and two callbacks, with TooltipSheet for kind 0 and TooltipContent for any other kind. Both
 * branches OR the value-1 bit into the stored flags before updateChangedFlags, so the two
 * composables get identical arguments.
 */
package balance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData
import widgets.TooltipContent
import widgets.TooltipSheet

class SheetContentLambda(
    private val data: TooltipData,
    private val profile: Profile,
    private val params: PinCoinsExchangeParams,
    private val function: (Any) -> Unit,
    private val function1: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                TooltipSheet(data, profile, params, function, function1, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = updateChangedFlags(changed or 1)
                TooltipContent(data, profile, params, function, function1, composer, updatedFlags)
            }
        }
    }
}
