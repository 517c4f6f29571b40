/*
 * Holds an error modal's description, while its title also goes to TypicalModalData.
 */
package ua.pelrenor.ui.views.modal.types

import ua.pelrenor.ui.views.modal.TypicalModalData

data class ErrorModalData(
    override val title: String,
    val description: String,
) : TypicalModalData(title)
