/*
 * Renders validation hints under a phone text field. PhoneHints asks a PhoneValue for its
 * operator-code and length checks. For each check that fails, it emits a PhoneHint row: a small
 * dot followed by muted text. A preview renders a single sample hint.
 */
package ua.pelrenor.ui.views.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.textStyle12_16Alt
import ua.pelrenor.R

/**
 * Lays out one hint as a full-width row. The 4 by 4 dp dot is vertically centred against the text,
 * which starts 8 dp after it. The 2 dp top padding separates stacked hints.
 */
@Composable
fun PhoneHint(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_dot),
            contentDescription = "",
            modifier = Modifier
                .width(4.dp)
                .height(4.dp)
        )

        Text(
            text = text,
            modifier = Modifier
                .padding(start = 8.dp),
            color = colorResource(R.color.textMuted),
            style = textStyle12_16Alt(MaterialTheme.typography),
        )
    }
}

@Preview
@Composable
fun PhoneHintPreview() {
    PhoneHint(
        text = "Код оператора неверный",
    )
}

/**
 * Both checks run again on every recomposition with the given value, so hints appear and disappear
 * as the phone value changes. When both checks pass, the column is empty.
 */
@Composable
internal fun PhoneHints(phoneValue: PhoneValue) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The operator-code hint is emitted before the length hint, so when both fail they stack
        // in that order.
        if (!phoneValue.isOperatorCodeValid()) {
            PhoneHint(
                text = stringResource(R.string.offer_valid_operator_code),
            )
        }
        if (!phoneValue.isLengthValid()) {
            PhoneHint(
                text = stringResource(id = R.string.offer_valid_phone_number_lenght),
            )
        }
    }
}
