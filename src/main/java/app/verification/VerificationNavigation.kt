// App enum: where the verification screen leads (back, or the support chat).
package app.verification

enum class VerificationNavigation {
    BACK,
    SUPPORT,
}

/** Where the verification screen's top bar leads (VerificationScreenCallback): back. */
val VerificationEvent_VerificationNavigation = VerificationNavigation.BACK
