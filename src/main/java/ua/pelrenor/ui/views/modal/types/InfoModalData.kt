/*
 * Holds an info modal's content: title and close action pass to TypicalModalData, while the
 * description, button and optional image stay here.
 */
package ua.pelrenor.ui.views.modal.types

import ua.pelrenor.ui.views.modal.TypicalModalData

data class InfoModalData(
    override val title: String,
    override val crossAction: () -> Unit,
    val description: String,
    val buttonText: String,
    val buttonAction: () -> Unit,
    val imageRes: Int? = null,
    val showButton: Boolean = true,
) : TypicalModalData(title, crossAction)
