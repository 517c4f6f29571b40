/*
 * Draws password requirement hints. PasswordHint maps a PasswordHintState to an icon and a text
 * colour and lays them out in a row. PasswordHints derives the states from the typed password
 * alone on each recomposition and keeps no state of its own. An empty password yields EMPTY for
 * every rule, so the hints show the neutral look before typing starts.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import theme.hintTextStyle

import ua.pelrenor.R

@Composable
fun PasswordHint(
    text: String,
    state: PasswordHintState
) {
    // Both when blocks cover every enum entry without an else branch, so any new PasswordHintState
    // entry must be added to each of them.
    val icon = when (state) {
        PasswordHintState.EMPTY -> painterResource(
            id = R.drawable.ic_info
        )

        PasswordHintState.WARNING -> painterResource(
            id = R.drawable.ic_x_red
        )

        PasswordHintState.MEET_REQUIREMENTS -> painterResource(
            id = R.drawable.ic_check_circle_green
        )
    }
    val textColor = when (state) {
        PasswordHintState.EMPTY -> colorResource(id = R.color.font_secondary)
        PasswordHintState.WARNING -> colorResource(id = R.color.red_500)
        PasswordHintState.MEET_REQUIREMENTS -> colorResource(id = R.color.green_500)
    }

    Row(
        modifier = Modifier.c(1f).padding(top = 2.dp),
        verticalAlignment = Alignment.k
    ) {

        Image(
            modifier = 12.dp.let { size ->
                Modifier
                    .d(size)
                    .m(size)
            },
            painter = icon,
            contentDescription = ""
        )

        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            color = textColor,
            style = MaterialTheme.typography.hintTextStyle,
        )
    }

}

/**
 * Shows the hint in its satisfied state.
 */
@Composable
fun PasswordHintPreview() {
    PasswordHint(
        text = "Не менее 8 и не больше 14 символов",
        state = PasswordHintState.MEET_REQUIREMENTS
    )
}

@Composable
fun PasswordHints(
    password: String
) {
    val isEmpty = password.isEmpty()

    // The range is inclusive: lengths 6 and 14 pass, while 5 or 15 give WARNING. For example,
    // "trrr" with 4 characters gives WARNING.
    val isHintState = if (isEmpty) {
        PasswordHintState.EMPTY
    } else if (password.length in 6..14) {
        PasswordHintState.MEET_REQUIREMENTS
    } else {
        PasswordHintState.WARNING
    }

    // Evaluated but not displayed
    val isLetterHintState = if (isEmpty) {
        PasswordHintState.EMPTY
    } else if (Regex(".*[a-zA-Z].*").matches(password) && Regex("[0-9]").matches(password)) {
        PasswordHintState.MEET_REQUIREMENTS
    } else {
        PasswordHintState.WARNING
    }

    // matches checks the whole string, so the .* on each side turns it into a contains test. "Abc"
    // meets the rule, while "abc" gives WARNING.
    val isCaseHintState = if (isEmpty) {
        PasswordHintState.EMPTY
    } else if (Regex(".*[A-Z].*").matches(password) && Regex(".*[a-z].*").matches(password)) {
        PasswordHintState.MEET_REQUIREMENTS
    } else {
        PasswordHintState.WARNING
    }

    // Only the length hint is placed in the column.
    Column {
        PasswordHint(
            text = stringResource(id = R.string.password_requirements),
            state = isHintState
        )
    }
}

/**
 * The four-character sample password renders the WARNING state.
 */
@Composable
fun PasswordHintsPreview() {
    PasswordHints(
        password = "trrr"
    )
}
