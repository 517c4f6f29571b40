// App class: ApiService's store of the account's events under the name the gift box screen reads (bannerStore.banners): the events websocket's flow.
package app.data

import kotlinx.coroutines.flow.Flow
import ua.pelrenor.data.network.websocket.dto.WebSocketEvent

class BannerStore(val banners: Flow<WebSocketEvent>)

val ApiService.bannerStore: BannerStore get() = BannerStore(eventBus.events)
