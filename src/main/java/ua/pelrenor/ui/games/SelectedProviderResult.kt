// App class: the providers sheet's answer, handed back as JSON under "RESULT_SELECTED_PROVIDER" (a null provider means all games).
package ua.pelrenor.ui.games

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

data class SelectedProviderResult(val provider: ProviderSystemsItem?) {

    /** The form the sheet calls, with the shrunk build's defaults mask (no other field is held). */
    constructor(provider: ProviderSystemsItem?, defaultsMask: Int) : this(provider)
}
