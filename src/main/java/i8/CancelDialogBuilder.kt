/*
 * Shows a confirmation modal before cancelling a bonus (code 0) or a freespin (any other code). It
 * wraps a BonusActionCallback with the matching code, reads the title, message and button texts
 * from the context's string resources, and passes a TextModalData to BonusViewModel.showModal. The
 * callback is not run here; it is handed to h0_2 with 20 or 21 to form the confirm action.
 */
package i8

import android.content.Context
import app.dispatch3.h0_2
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.ui.views.modal.types.TextModalData

class CancelDialogBuilder(
    private val context: Context,
    private val viewModel: BonusViewModel,
    private val arity: Int
) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (arity) {
            0 -> {
                val bonus = item as Bonus
                val action = BonusActionCallback(0, viewModel, bonus)
                val title = context.getString(2131820875)
                val message = context.getString(2131820874)
                // Both branches use the same two button string resources; only the title, message
                // and dismiss action differ.
                val confirmButton = context.getString(2131820593)
                val dismissButton = context.getString(2131820574)
                val onConfirmAction = h0_2(action, 20)
                val onDismissAction = DismissAction.bonus
                viewModel.showModal(TextModalData(title, message, confirmButton, dismissButton, onConfirmAction, onDismissAction))
            }
            else -> {
                val freespin = item as Freespin
                val action = BonusActionCallback(1, viewModel, freespin)
                val title = context.getString(2131820881)
                val message = context.getString(2131820880)
                val confirmButton = context.getString(2131820593)
                val dismissButton = context.getString(2131820574)
                val onConfirmAction = h0_2(action, 21)
                val onDismissAction = DismissAction.freespin
                viewModel.showModal(TextModalData(title, message, confirmButton, dismissButton, onConfirmAction, onDismissAction))
            }
        }
    }
}
