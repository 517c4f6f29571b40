/*
 * Base type for modals that draw the entire sheet without ModalBody's frame.
 */
package ua.pelrenor.ui.views.modal

abstract class CustomModalData : AppModalData()
