/*
 * Turns bonus-related server events into UI requests. Each handler builds localized text from
 * string resources and passes either modal data to modalListener or a snackbar message to
 * snackBarListener. The listeners are nullable and called with ?., so an event that arrives before
 * the host sets them is dropped. Modal buttons use ModalActionCallback, which reads
 * navigationListener from this notifier at click time, so that listener only has to be set before
 * the button is pressed.
 */
package app.games

import app.data.ApiService
import androidx.compose.material.SnackbarDuration
import ua.pelrenor.R
import ua.pelrenor.ui.views.modal.AppModalData
import android.content.Context
import app.ui.compose.DateFormats
import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.data.network.websocket.dto.BonusAddedEvent
import ua.pelrenor.data.network.websocket.dto.BonusPlayed
import ua.pelrenor.data.network.websocket.dto.BonusType
import ua.pelrenor.data.network.websocket.dto.GiftBoxAddedEvent
import ua.pelrenor.data.network.websocket.dto.PinCoinsAddedEvent
import ua.pelrenor.data.network.websocket.dto.QbBonusAddedPopupEvent
import ua.pelrenor.ui.views.modal.types.InfoModalData
import ua.pelrenor.ui.views.modal.types.TextImageModalData
import ua.pelrenor.ui.views.snackbar.SnackBarAccruingData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage
import ua.pelrenor.ui.views.snackbar.SnackBarType

class BonusEventNotifier(
	private val context: Context,
	scope: CoroutineScope,
	repo: ApiService
) {

	var modalListener: ((AppModalData) -> Unit)? = null
	var snackBarListener: ((SnackBarMessage) -> Unit)? = null
	var navigationListener: ((String) -> Unit)? = null


	fun onBonusAdded(event: BonusAddedEvent) {
		val sum = event.bonusSum.formatAmount(currency = event.currency)
		val date = DateFormats.formatDateTimeSeconds(event.dateTo)
		// The frozen wording, which also names the minimum deposit, is used only when the type
		// matches FROZEN and the sum is positive. A frozen bonus of 0.0 gets the plain message
		// with just the sum and the expiry date.
		val text = if (event.bonusType == BonusType.FROZEN.type && event.bonusSum > 0.0) {
			context.getString(
				R.string.bonus_added_modal_messsage_frozen,
				sum,
				event.minDep.formatAmount(
					currency = event.currency
				),
				date
			)
		} else {
			context.getString(R.string.bonus_added_modal_messsage, sum, date)
		}
		// The primary button uses ModalActionCallback type 0, which navigates to the bonuses
		// route; the last lambda is empty.
		modalListener?.invoke(
			TextImageModalData(
				context.getString(R.string.bonus_added_modal_title),
				text,
				R.drawable.ic_coins_small_2,
				context.getString(R.string.bonus_modul_info_btn_title),
				context.getString(R.string.modal_dark_close_button),
				ModalActionCallback(this, 0),
				{}
			)
		)
	}

	fun onBonusPlayed(bonusPlayed: BonusPlayed) {
		val sum = "${bonusPlayed.amount}₴"
		// A missing bonus name becomes an empty string, so the format string still gets two
		// arguments. For example, amount 50 with no name gives ["", "50₴"].
		val args = if (bonusPlayed.bonusName != null) {
			arrayOf(bonusPlayed.bonusName, sum)
		} else {
			arrayOf("", sum)
		}
		modalListener?.invoke(
			InfoModalData(
				context.getString(R.string.bonus_played_modal_title),
				{},
				context.getString(R.string.bonus_played, *args),
				context.getString(R.string.bonus_modal_dark_button),
				{},
				R.drawable.ic_coins_small_2
			)
		)
	}

	fun onGiftBoxAdded(event: GiftBoxAddedEvent) {
		snackBarListener?.invoke(
			SnackBarMessage(
				SnackBarType.Accruing(SnackBarAccruingData.GIFT_BOX),
				context.getString(R.string.prize_config_award),
				context.getString(R.string.gift_box_bonus_added, event.count),
				SnackbarDuration.Long
			)
		)
	}

	fun onPinCoinsAdded(event: PinCoinsAddedEvent) {
		val count = event.pinCoinsBalanceChange
		// Only a positive balance change produces a snackbar; null, zero or negative changes are
		// ignored.
		if (count != null && count > 0) {
			snackBarListener?.invoke(
				SnackBarMessage(
					SnackBarType.Accruing(SnackBarAccruingData.PINCOINS),
					context.getString(R.string.prize_config_award),
					context.getString(R.string.pin_coins_bonus_added, count),
					SnackbarDuration.Long
				)
			)
		}
	}

	fun onQbBonusAddedPopup(event: QbBonusAddedPopupEvent) {
		// Both closing and plain break tags become newlines, so "A<br>B</br>C" shows as three
		// lines, and other markup passes through unchanged. The button uses ModalActionCallback
		// type 1, which opens the cash box.
		val text = event.content.replace("</br>", "\n").replace("<br>", "\n")
		modalListener?.invoke(
			InfoModalData(
				event.title,
				{},
				text,
				event.buttonTitle,
				ModalActionCallback(this, 1),
				R.drawable.ic_coins_small_2,
			)
		)
	}

}
