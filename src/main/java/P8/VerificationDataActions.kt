// Bridge: the shrunk build's names for the verification screen's actions and form types (app.verification).
package P8

typealias VerificationDataActions = app.verification.VerificationDataActions

typealias VerificationFormType = app.verification.VerificationFormType
