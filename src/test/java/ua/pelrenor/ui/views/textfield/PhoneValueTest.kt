/*
 * Plain JVM tests of PhoneValue, run without Robolectric. They check the body length against the
 * code's bounds, the operator check for Ukrainian numbers, the combined phoneValid and fullPhone,
 * and the defaults that initialValue gives.
 */
package ua.pelrenor.ui.views.textfield

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

class PhoneValueTest {
    private val ua = PhoneCode("UA", "+380", 1, 9, 9, "", "Україна")
    /**
     * Poland's bounds of 7 and 9 give the inclusive length test below its edges: 6 and 10 digits
     * fail, while 7 and 9 digits pass.
     */
    private val pl = PhoneCode("PL", "+48", 2, 7, 9, "", "Polska")

    private fun value(code: PhoneCode, body: String) = PhoneValue(TextFieldDropdownItem("", code, null), body)

    @Test fun lengthIsCheckedOnTheBodyWithInclusiveBounds() {
        assertFalse(value(pl, "123456").isLengthValid())
        assertTrue(value(pl, "1234567").isLengthValid())
        assertTrue(value(pl, "123456789").isLengthValid())
        assertFalse(value(pl, "1234567890").isLengthValid())
        // No limits means 0..0: only an empty body passes.
        val open = PhoneCode("XX", "+1", 3, null, null, "", "")
        assertTrue(value(open, "").isLengthValid())
        assertFalse(value(open, "1").isLengthValid())
    }

    /**
     * Bodies starting with 50 or 67 pass and bodies starting with 12 fail; the same prefix in a
     * Polish body is not flagged.
     */
    @Test fun operatorCodeIsCheckedOnlyForUaBodiesOfTwoOrMoreDigits() {
        assertTrue(value(ua, "501234567").isOperatorCodeValid())
        assertTrue(value(ua, "67").isOperatorCodeValid())
        assertFalse(value(ua, "121234567").isOperatorCodeValid())
        assertFalse(value(ua, "12").isOperatorCodeValid())
        // A single digit is never flagged, nor is any other country.
        assertTrue(value(ua, "1").isOperatorCodeValid())
        assertTrue(value(pl, "121234567").isOperatorCodeValid())
    }

    @Test fun aValidPhoneNeedsLengthCodeAndOperator() {
        assertTrue(value(ua, "501234567").phoneValid())
        assertFalse(value(ua, "50123456").phoneValid())
        assertFalse(value(ua, "121234567").phoneValid())
        // copy(code = null) removes only the country code, and a body that passes every other
        // check then fails.
        assertFalse(value(ua.copy(code = null), "501234567").phoneValid())
        // The full phone joins the code and the body: "+380" followed by "501234567".
        assertEquals("+380501234567", value(ua, "501234567").fullPhone())
    }

    /**
     * With no arguments the code is +380 and a mask is present. Passing a code and a flag replaces
     * both, and the flag becomes the dropdown item's icon.
     */
    @Test fun initialValueDefaultsToUaAndPrefixesTheCode() {
        val empty = PhoneValue.initialValue()
        assertEquals("+380", empty.code())
        assertEquals("", empty.phoneBody)
        assertTrue(empty.hasMask())
        val pl = PhoneValue.initialValue(initialPhoneCode = "+48", initialPhoneFlag = "pl.png")
        assertEquals("+48", pl.code())
        assertEquals("pl.png", pl.dropdownItem.icon)
    }
}
