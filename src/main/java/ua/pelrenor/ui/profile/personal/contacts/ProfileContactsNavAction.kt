// App enum: where the contacts screen leads.
package ua.pelrenor.ui.profile.personal.contacts

enum class ProfileContactsNavAction {
    BACK,
}
