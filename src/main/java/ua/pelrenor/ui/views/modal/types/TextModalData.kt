/*
 * Holds the title, text, button labels, click actions and an optional analytics step for the text
 * modal.
 */
package ua.pelrenor.ui.views.modal.types

import app.telemetry.VerificationStep
import ua.pelrenor.ui.views.modal.TypicalModalData

/**
 * Both actions default to no-ops, and parentFlow defaults to null.
 */
data class TextModalData(
    override val title: String,
    val description: String,
    val leftButtonText: String,
    val rightButtonText: String,
    val leftButtonAction: () -> Unit = {},
    val rightButtonAction: () -> Unit = {},
    val parentFlow: VerificationStep? = null
) : TypicalModalData(title)
