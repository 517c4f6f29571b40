/*
 * Display states for a phone hint: neutral when empty, or a warning.
 */
package ua.pelrenor.ui.views.textfield

enum class PhoneHintState {
    EMPTY,
    WARNING
}
