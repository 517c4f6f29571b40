// App class: what the games search hands its provider rows: the action a picked provider runs.
package app.games.search

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem

class ProviderHolder(val provider: (ProviderSystemsItem) -> Unit)
