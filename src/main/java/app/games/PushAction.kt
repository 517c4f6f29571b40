/*
 * Deep-link navigation data: action, id and url are reached only through the interface getters,
 * while the other fields are public.
 */
package app.games

data class PushAction(
	private val action: NavigationAction,
	private val id: Long?,
	private val url: String?,
	val type: String,
	val gameInfo: GameInfo?,
	val promoCode: String?,
) : DeepLinkNavigationItem {
	override fun getAction(): NavigationAction = action

	override fun getId(): Long? = id

	override fun getUrl(): String? = url
}
