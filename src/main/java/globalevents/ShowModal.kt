/*
 * Wraps modal data as the GlobalEvent that modalState publishes to show it.
 */
package globalevents

import ua.pelrenor.ui.views.modal.AppModalData

data class ShowModal(val modalData: AppModalData) : GlobalEvent()
