/*
 * Casts its argument to Number, converts it to Long and forwards it with the stored flag and tag:
 * index 0 to openPromoIdAction, others to openTournamentIdAction.
 */
package app.games

class IdActionCallback(
    private val navigation: MarketingActionsNavigation,
    private val authenticated: Boolean,
    private val tag: String?,
    private val index: Int
) : (Any?) -> Unit {
    fun dispatchId(id: Long) {
        when (index) {
            0 -> navigation.openPromoIdAction?.invoke(id, authenticated, tag)
            else -> navigation.openTournamentIdAction?.invoke(id, authenticated, tag)
        }
    }

    override fun invoke(value: Any?) {
        dispatchId((value as Number).toLong())
    }
}
