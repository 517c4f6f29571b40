/*
 * Draws one row of an indexed list and picks the row type by kind: kind 0 renders a provider
 * system row through ParamSanitizer.ProviderItem. Any other kind renders a full-width button for
 * an info page, and a click runs DispatchLambda with that page and the profile view model.
 */
package app.games.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.pelrenor.data.network.retrofit.dto.response.InfoPage
import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem
import ua.pelrenor.ui.views.button.BtnProfileGreyLeftAlignment
import providers.ParamSanitizer
import profile.ProfileViewModel
import app.pelrenor.init.DispatchLambda

/**
 * items and owner are typed Any and cast per kind: ProviderSystemsItem with ProviderHolder for
 * kind 0, otherwise InfoPage with ProfileViewModel; a mismatch throws ClassCastException.
 */
internal class ProviderListItemContent(
    private val kind: Int,
    private val items: List<Any>,
    private val owner: Any,
) {
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> ParamSanitizer.ProviderItem(items[index] as ProviderSystemsItem, (owner as ProviderHolder).provider)
            else -> run {
                val info = items[index] as InfoPage
                // A page with a null name shows an empty label.
                BtnProfileGreyLeftAlignment(
                    modifier = Modifier.fillMaxWidth(),
                    text = info.name ?: "",
                    onClick = DispatchLambda(23, info, owner as ProfileViewModel),
                )
            }
        }
    }
}
