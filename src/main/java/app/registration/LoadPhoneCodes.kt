// App function: loads the phone codes the registration's phone field offers (as the contacts screen's LoadPhoneCodesJob does), retrying every second until the list comes.
package app.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

suspend fun RegistrationViewModel.loadPhoneCodes() {
    val response = authRepository.phoneCodesApi.fetchPhoneCodes()
    if (response.isSuccessful) {
        response.body()?.list?.map { TextFieldDropdownItem("${it.code ?: ""} ${it.countryName ?: ""}", it, it.logo) }
            ?.let { phoneCodes.value = it }
    } else {
        delay(1000)
        viewModelScope.launch { loadPhoneCodes() }
    }
}
