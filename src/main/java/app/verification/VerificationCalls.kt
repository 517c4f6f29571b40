// App functions: ApiService's verification calls under the names the verification screen uses (status check, KYC form link, a form type's link, the stored account status).
package app.verification

import app.data.ApiService
import retrofit2.Response
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationUrlResult

suspend fun ApiService.verificationCheck(): Response<VerificationCheckResult>? = api.checkVerification()

suspend fun ApiService.kycForm(): Response<VerificationUrlResult>? = api.getVerificationUrl()

suspend fun ApiService.verificationForm(type: String): Response<VerificationUrlResult>? = api.getVerificationExternalForm(type)

suspend fun ApiService.setVerificationStatus(status: Int?) {
    profile.updateAccountStatus(status)
}
