/*
 * Fetches phone codes and turns each into a dropdown item labelled with the code and then the
 * country name. On a null or unsuccessful response it waits one second and relaunches itself in
 * viewModelScope, so it keeps retrying with no limit.
 */
package app.phone

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

suspend fun PhoneViewModel.phoneCodesLoad() {
    val phoneCodesResponse = repository.api.fetchPhoneCodes()
    if (phoneCodesResponse == null || !phoneCodesResponse.isSuccessful()) {
        delay(1000)
        viewModelScope.launch {
            phoneCodesLoad()
        }
        return
    }
    val phoneCodes = phoneCodesResponse.body()
    // If the body or its list is null, the existing items are left unchanged.
    phoneCodes?.list?.let {
        val items = it.map { phoneCode ->
            val name = phoneCode.code ?: ""
            val countryName = phoneCode.countryName ?: ""
            // A missing part becomes empty, so code "+380" with no country name gives the label
            // "+380 " with a trailing space.
            val newName = "$name $countryName"
            TextFieldDropdownItem(newName, phoneCode, phoneCode.logo)
        }
        phoneCodesItemsList.setItems(items)
    }
}
