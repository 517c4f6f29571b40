/*
 * Fetches the phone-code list and turns each entry into a dropdown item labelled with its code and
 * country name, then stores the list in profileState.
 */
package account.verify

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

suspend fun VerifyViewModel.loadPhoneCodes() {
    val response = apiService.phoneCodesApi.phoneCodes()
    when {
        response?.isSuccessful == true -> {
            // A successful response with a null body or list leaves profileState unchanged and
            // does not retry.
            response.body()?.list?.map { t ->
                TextFieldDropdownItem(
                    "${t.code ?: ""} ${t.countryName ?: ""}",
                    t,
                    t.logo
                )
            }?.let { profileState.value = it }
        }
        else -> {
            // A null or failed response waits one second, then relaunches in viewModelScope, so
            // retries repeat every second until one succeeds or the scope is cancelled.
            delay(1000)
            viewModelScope.launch {
                this@loadPhoneCodes.loadPhoneCodes()
            }
        }
    }
}
