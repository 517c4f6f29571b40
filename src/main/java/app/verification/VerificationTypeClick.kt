// App function: a tap on a verification type, as VerificationContent calls it: the documents (KYC) form opens its own flow, any other type goes to openForm.
package app.verification

fun VerificationDataActions.onVerificationTypeClick(formType: VerificationFormType) {
    if (formType == VerificationFormType.KYC) {
        openKYC()
    } else {
        openForm(formType)
    }
}
