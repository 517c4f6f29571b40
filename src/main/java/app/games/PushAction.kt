package app.games

/**
 * A push-sourced deep link. type, gameInfo and promoCode add to the shared navigation fields.
 */
data class PushAction(
	override val action: NavigationAction,
	override val id: Long?,
	override val url: String?,
	val type: String,
	val gameInfo: GameInfo?,
	val promoCode: String?,
) : DeepLinkNavigationItem
