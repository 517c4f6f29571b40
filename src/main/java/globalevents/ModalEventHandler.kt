/*
 * Adapts a one-argument callback to a view model handler chosen by index: 0, 2 and 3 show an
 * AppModalData modal, 1 shows a SnackBarMessage, and 4 or any other index passes a Response to
 * handleHttpError.
 */
package globalevents

import retrofit2.Response
import ua.pelrenor.ui.views.modal.AppModalData
import ua.pelrenor.ui.views.snackbar.SnackBarMessage

class ModalEventHandler(
    private val receiver: GlobalEventsViewModel,
    val index: Int
) : (Any?) -> Unit {

    private fun showModal2(it: AppModalData) = when(index) {
        0, 2, 3 -> receiver.showModal(it)
        else -> receiver.showModal(it)
    }

    /**
     * A null or wrongly typed value fails the cast for indexes 0 to 3; only the Response branches
     * accept null.
     */
    override fun invoke(it: Any?) = when(index) {
        0 -> showModal2(it as AppModalData)
        1 -> receiver.showSnackBar(it as SnackBarMessage)
        2 -> showModal2(it as AppModalData)
        3 -> showModal2(it as AppModalData)
        4 -> receiver.handleHttpError(it as Response<*>?)
        else -> receiver.handleHttpError(it as Response<*>?)
    }
}
