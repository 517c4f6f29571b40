/*
 * Data class holding the callback modal's title and close action, defaulting the close action to
 * DismissAction and passing both to TypicalModalData.
 */
package app.phone

import app.actions.DismissAction
import ua.pelrenor.ui.views.modal.TypicalModalData

data class CallBackModalData(override val title: String, override val crossAction: Function0<Unit> = DismissAction) :
    TypicalModalData(title, crossAction)
