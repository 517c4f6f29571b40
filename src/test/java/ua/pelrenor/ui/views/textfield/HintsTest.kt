/*
 * Checks the password and phone hint composables. For PasswordHints it reads the colour that the
 * requirements line is laid out with. For PhoneHints it counts how often each hint's text appears
 * for a Ukrainian code. Each helper sets fresh content before it queries the semantics tree.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.pelrenor.R
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCode
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HintsTest {
    @get:Rule val compose = createComposeRule()

    private fun string(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)

    /**
     * Reads the colour through the GetTextLayoutResult semantics action, which appends the node's
     * layout result to the list. single() expects exactly one result, and the colour comes from
     * that layout input's text style.
     */
    private fun passwordHintColor(password: String): Color {
        compose.setContent { PasswordHints(password) }
        val results = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(string(R.string.password_requirements)).fetchSemanticsNode()
            .config.getOrNull(SemanticsActions.GetTextLayoutResult)!!.action!!.invoke(results)
        return results.single().layoutInput.style.color
    }

    /**
     * These are the expected ARGB colours. The neutral colour is for an empty password, the
     * warning colour for a length outside the rule, and the met colour for a length inside it.
     */
    private val neutral = Color(0xFF9A9AA8)
    private val warning = Color(0xFFEF4444)
    private val met = Color(0xFF22C55E)

    @Test fun emptyPasswordShowsTheLengthHintAsNeutral() = assertEquals(neutral, passwordHintColor(""))

    /**
     * Together with the tests below, this fixes the length rule at 6 to 14 characters inclusive: 5
     * and 15 characters warn, while 6 and 14 meet it.
     */
    @Test fun tooShortPasswordWarns() = assertEquals(warning, passwordHintColor("abcde"))

    @Test fun sixCharactersMeetTheLengthRule() = assertEquals(met, passwordHintColor("abcdef"))

    @Test fun fourteenCharactersMeetTheLengthRule() = assertEquals(met, passwordHintColor("abcdefghijklmn"))

    @Test fun fifteenCharactersWarn() = assertEquals(warning, passwordHintColor("abcdefghijklmno"))

    /**
     * The two 9s are the body length bounds, as PhoneValueTest's length checks show, so only a
     * nine-digit body passes the length rule.
     */
    private val ua = PhoneCode("UA", "+380", 1, 9, 9, "", "Україна")

    /**
     * Returns the number of operator-hint nodes first and the number of length-hint nodes second.
     */
    private fun phoneHints(body: String): Pair<Int, Int> {
        compose.setContent { PhoneHints(PhoneValue(TextFieldDropdownItem("", ua, null), body)) }
        val operator = compose.onAllNodesWithTextCount(string(R.string.offer_valid_operator_code))
        val length = compose.onAllNodesWithTextCount(string(R.string.offer_valid_phone_number_lenght))
        return operator to length
    }

    private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test fun validUaPhoneShowsNoHint() = assertEquals(0 to 0, phoneHints("501234567"))

    /**
     * The body "121234567" has the right length of nine digits but starts with 12, so only the
     * operator hint shows.
     */
    @Test fun wrongOperatorShowsOnlyTheOperatorHint() = assertEquals(1 to 0, phoneHints("121234567"))

    @Test fun shortBodyShowsOnlyTheLengthHint() = assertEquals(0 to 1, phoneHints("5012"))

    /**
     * The body "12" is both too short and starts with 12, so each hint shows once.
     */
    @Test fun shortBodyWithWrongOperatorShowsBothHints() = assertEquals(1 to 1, phoneHints("12"))
}
