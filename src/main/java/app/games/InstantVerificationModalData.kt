// App class: the instant verification modal GameLauncher shows after the player confirms the verification notice (launch error 68).
package app.games

import ua.pelrenor.ui.views.modal.CustomModalData

class InstantVerificationModalData : CustomModalData()
