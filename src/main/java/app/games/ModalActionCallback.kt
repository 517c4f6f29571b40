/*
 * A button action that navigates to the bonuses route for type 0 and to the cash box for any other
 * type.
 */
package app.games

import app.navigation.BonusesRoute
import app.navigation.CashBoxScreen

class ModalActionCallback(
	private val context: BonusEventNotifier,
	private val type: Int
) : () -> Unit {
	override fun invoke() {
		when(type) {
			0 -> context.navigationListener?.invoke(BonusesRoute.BONUSES.withArguments("empty", "empty"))
			else -> context.navigationListener?.invoke(CashBoxScreen.defaultPath(CashBoxScreen.instance))
		}
	}
}
