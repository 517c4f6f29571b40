// App class: builds the chat SDK's session builder for ChatViewModel (ApiService.sessionProvider): the chat server is the
// backend's base URL, the visitor the signed-in player with the hash /api/v1/chat/hash gives (anonymous without one).
package app.chat

import api.PelrenorApi
import app.modules.AppModules
import app.profile2.ProfileRepository
import app.visitor.RoxVisitor
import app.visitor.VisitorFields
import chat.rox.android.sdk.Rox
import chat.rox.android.sdk.impl.ProvidedVisitorFields
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class ChatSessionProvider(private val api: PelrenorApi, private val profile: ProfileRepository) {
    suspend fun sessionBuilder(): Rox.SessionBuilder {
        val builder = Rox.SessionBuilder(0)
        builder.context = profile.appContext
        builder.accountName = AppModules.baseUrl(profile.appContext)
        builder.location = "mobile"
        val player = profile.profile.first()
        val playerId = player?.playerId
        val hash = if (playerId != null) api.getChatHash().body()?.hash else null
        if (playerId != null && hash != null) {
            val name = listOfNotNull(player.firstName, player.lastName).joinToString(" ").ifBlank { player.email ?: player.phone ?: "" }
            val visitor = RoxVisitor(VisitorFields(playerId.toString(), name, player.email ?: player.phone ?: ""), hash)
            builder.visitorFields = ProvidedVisitorFields(Gson().toJson(visitor))
        }
        return builder
    }
}
