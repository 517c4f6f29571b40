/*
 * Sealed base type for modal data; declares no members of its own.
 */
package ua.pelrenor.ui.views.modal

sealed class AppModalData
