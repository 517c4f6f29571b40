/*
 * Display states for one password rule, each mapped to an icon and colour.
 */
package ua.pelrenor.ui.views.textfield

enum class PasswordHintState {
    EMPTY,
    WARNING,
    MEET_REQUIREMENTS
}
