// App enum: the verification form types the verification screen offers; verificationType is the type the status check names, apiValue the type the form request sends.
package app.verification

enum class VerificationFormType(val verificationType: String, val apiValue: String) {
    DIA("VERIFICATION_CACHE_TYPE_DIIA", "diia"),
    FORM_TYPE_BANK_ID("VERIFICATION_CACHE_TYPE_BANK_ID", "bankid"),
    MONO_BANK("VERIFICATION_CACHE_TYPE_BANK_ID", "monobank"),
    PRIVAT_BANK("VERIFICATION_CACHE_TYPE_BANK_ID", "privatbank"),
    KYC("VERIFICATION_CACHE_TYPE_DOCUMENTS", "kyc"),
}
