/*
 * Holds a phone number as a selected dialing-code dropdown item plus the digits typed after it,
 * and derives validity from the item's PhoneCode data. The length range is computed once at
 * construction from the code's digit limits. The operator-code check applies only to the UA
 * country, and phoneValid combines both checks with a non-empty code. initialValue builds the
 * starting value, falling back to a built-in UA entry and stripping the dialing code from a full
 * number.
 */
package ua.pelrenor.ui.views.textfield

import codes.OperatorCodes
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

data class PhoneValue(
    val dropdownItem: TextFieldDropdownItem<PhoneCode>,
    val phoneBody: String,
) {
    /**
     * A null minDigit or maxDigit becomes 0. With both null the range is 0..0, so only an empty
     * body has a valid length.
     */
    private val lengthRange = dropdownItem.data.run {
        IntRange(minDigit ?: 0, maxDigit ?: 0)
    }

    fun fullPhone() = "${dropdownItem.data.code}$phoneBody"

    /**
     * Both ends are inclusive: with minDigit 9 and maxDigit 9, a 9-digit body passes while 8 or 10
     * digits fail.
     */
    fun isLengthValid(): Boolean {
        val length = phone().length
        return lengthRange.first <= length && length <= lengthRange.last
    }

    fun isOperatorCodeValid(): Boolean {
        return when {
            // Bodies shorter than two characters count as valid, so no operator hint shows until
            // two characters are typed. Other countries always pass.
            dropdownItem.data.country == "UA" && phoneBody.length >= 2 -> {
                OperatorCodes.prefixes.any { phoneBody.startsWith(it) }
            }
            else -> true
        }
    }

    fun code() = dropdownItem.data.code.orEmpty()

    fun hasMask() = dropdownItem.data.country == "UA"

    fun phone() = phoneBody

    fun phoneValid() = isLengthValid() && code().isNotEmpty() && isOperatorCodeValid()

    companion object {
        fun initialValue(
            initialPhoneCode: String = "",
            initialPhoneFlag: String = "",
            initialPhone: String = "",
        ): PhoneValue {
            val defaultCode = PhoneCode("UA", "+380", 1, 9, 9, "", "Україна")

            val phoneCode = initialPhoneCode
            val phoneFlag = initialPhoneFlag
            val phoneValue = initialPhone

            // The passed code replaces only the code field of the default entry, and it is used
            // only when a flag is also given. Otherwise the default entry and icon are used.
            val dropdownItem = if (phoneCode.isNotEmpty() && phoneFlag.isNotEmpty()) {
                TextFieldDropdownItem(
                    data = defaultCode.copy(code = phoneCode),
                    icon = phoneFlag,
                    name = "",
                )
            } else {
                TextFieldDropdownItem(
                    data = defaultCode,
                    icon = "https://cdn.example/files/upload/origin/flag.png",
                    name = "",
                )
            }

            val formattedPhoneBody = when {
                phoneValue.isEmpty() -> ""
                // Example: with code +380, "+380671234567" becomes "671234567". A number that
                // starts with + but not with that code is kept unchanged, plus sign included.
                phoneValue.startsWith("+") -> phoneValue.removePrefix(dropdownItem.data.code.orEmpty())
                else -> phoneValue
            }

            return PhoneValue(
                dropdownItem = dropdownItem,
                phoneBody = formattedPhoneBody,
            )
        }
    }
}
