/*
 * Casts the argument to Number, converts it to Long and passes it to openEventIdAction for index
 * 0, otherwise to openLeagueIdAction.
 */
package app.games

class IndexedLongCallback(
    private val navigation: MarketingActionsNavigation,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val longValue = (value as Number).toLong()
        when (index) {
            0 -> navigation.openEventIdAction?.invoke(longValue)
            else -> navigation.openLeagueIdAction?.invoke(longValue)
        }
    }
}
