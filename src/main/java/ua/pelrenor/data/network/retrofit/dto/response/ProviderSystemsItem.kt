// DTO: a game provider (system) in search results and the provider picker; callers read its id, the action bar its name.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class ProviderSystemsItem(
    @b_2("id") val id: Long?,
    @b_2("name") val name: String? = null,
)
