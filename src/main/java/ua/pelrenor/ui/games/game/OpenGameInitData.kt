// App class: what the game screen opens with (the game's and provider's slugs, the launch URL, the request the server answered and the game's name).
package ua.pelrenor.ui.games.game

import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest

data class OpenGameInitData(
    val slug: String?,
    val systemSlug: String?,
    val url: String,
    val request: OpenGameRequest?,
    val name: String? = null,
)
