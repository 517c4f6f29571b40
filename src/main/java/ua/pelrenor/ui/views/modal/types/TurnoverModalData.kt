/*
 * Holds the title, left and right button labels and callbacks for a modal, passing the title on to
 * TypicalModalData.
 */
package ua.pelrenor.ui.views.modal.types

import ua.pelrenor.ui.views.modal.TypicalModalData
import ua.pelrenor.ui.views.snackbar.SnackBarInfoData

/**
 * textClickAction and cancelMoneyOut default to lambdas that do nothing, but every caller must
 * supply showSnackBar.
 */
data class TurnoverModalData(
    override val title: String,
    val leftButtonText: String,
    val rightButtonText: String,
    val textClickAction: () -> Unit = {},
    val cancelMoneyOut: () -> Unit = {},
    val showSnackBar: (String,SnackBarInfoData) -> Unit
) : TypicalModalData(title = title)
