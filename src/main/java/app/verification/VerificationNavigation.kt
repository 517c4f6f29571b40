// App enum: where the verification screen leads (back, or the support chat).
package app.verification

enum class VerificationNavigation {
    BACK,
    SUPPORT,
}
