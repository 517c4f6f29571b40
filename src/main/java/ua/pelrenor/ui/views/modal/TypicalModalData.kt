/*
 * Base type for modals framed by ModalBody, supplying its title and close callback.
 */
package ua.pelrenor.ui.views.modal

abstract class TypicalModalData(
    open val title: String,
    open val crossAction: (() -> Unit)? = null,
) : AppModalData()
