// App type: one phone code as the phone field's dropdown lists it.
package ua.pelrenor.ui.views.textfield

import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

typealias PhoneCodeItem = TextFieldDropdownItem<PhoneCode>
