/*
 * Draws the login card: a header, a phone or email field with an optional hint row, a password
 * field with its error text, a link and a login button, with a loader over the card when asked.
 * All input lives in state owned by the caller, which this composable writes on each edit and
 * reads back on recomposition. The card reports its measured height through contentHeight.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.res.Configuration
import app.game.BaseViewModel
import app.telemetry.AuthStep
import app.ui.header.AuthHeader
import app.ui.theme.AppShapes
import app.ui.theme.linkTextStyle
import app.ui.theme.textStyle12_16
import ua.pelrenor.ui.views.button.BtnPrimaryMedium
import ua.pelrenor.ui.views.loading.PreLoaderContent
import ua.pelrenor.ui.views.textfield.PasswordTextField
import ua.pelrenor.ui.views.textfield.SimpleTextField

/**
 * isEnabled only gates the login button; the fields stay editable either way.
 */
@Composable
public fun LoginScreenContent(
  contentHeight: MutableIntState,
  onTabSelected: (Any?) -> Unit,
  onNavigate: (Any?) -> Unit,
  configuration: Configuration,
  isEnabled: Boolean,
  phone: MutableState<String>,
  phoneGenSms: MutableState<Boolean>,
  password: MutableState<String>,
  passError: State<String>,
  viewModel: BaseViewModel,
  isShowLoader: State<Boolean>,
) {
  Column(
    modifier = Modifier.fillMaxWidth()
  ) {
    Card(
      modifier = Modifier.clip(AppShapes.card).fillMaxWidth(),
      elevation = 10.dp,
    ) {
      Column(
        modifier = Modifier
          .background(colorResource(2131100192))
          .fillMaxWidth()
          .onGloballyPositioned { contentHeight.intValue = it.size.height }
      ) {
        // Gets the screen's own tab and navigation callbacks, so that handling stays with the
        // caller.
        AuthHeader(null, true, onTabSelected, onNavigate)
        Box(
          modifier = Modifier.fillMaxWidth()
        ) {
          // Width comes from the screen width in the configuration, not from the parent's
          // constraints.
          Column(
            modifier = Modifier
              .width(configuration.screenWidthDp.dp)
              .padding(start = 8.dp, top = 8.dp, end = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // Both states change together on every keystroke, so phoneGenSms always holds the
            // result of c for the current text.
            SimpleTextField(
              value = phone.value,
              onValueChange = {
                phone.value = it
                phoneGenSms.value = Regex("[0-9]+").c(it)
              },
              modifier = Modifier.fillMaxWidth().onFocusChanged(FocusAnalyticsLogger.emailFocusListener),
              label = stringResource(2131820623),
              keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            );
            // The hint row is composed only while phoneGenSms is true, which pushes the password
            // field down.
            if (phoneGenSms.value) {
              Row(
                modifier = Modifier.padding(
                  bottom = 4.dp
                )
              ) {
                Text(
                  text = "\u2022",
                  modifier = Modifier.padding(top = 6.dp),
                  color = colorResource(2131100262),
                  style = TextStyle(fontSize = 16.sp)
                )
                Text(
                  text = stringResource(2131820624),
                  modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                  color = colorResource(2131100262),
                  style = MaterialTheme.typography.textStyle12_16()
                )
              }
            }
            PasswordTextField(
              value = password.value,
              onValueChange = { password.value = it },
              modifier = Modifier.padding(top = 4.dp).fillMaxWidth().onFocusChanged(FocusAnalyticsLogger.passwordFocusListener),
              authStep = AuthStep.Authorization,
            );
            // An empty error string hides the row entirely rather than leaving a blank gap.
            if (passError.value.length > 0) {
              Text(
                text = passError.value,
                modifier = Modifier.padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 2.dp).fillMaxWidth(),
                color = colorResource(2131099675),
                fontSize = 13.sp,
                style = MaterialTheme.typography.textStyle12_16()
              );
            }
            // Tapping the link calls onNavigate with null as its argument.
            Text(
              text = stringResource(2131820622),
              modifier = Modifier.padding(top = 12.dp).clickable { onNavigate(null) },
              color = colorResource(2131099817),
              style = MaterialTheme.typography.linkTextStyle().copy(textDecoration = TextDecoration.Underline)
            )
            // The MutableState objects themselves are passed, not their values, so the view model
            // gets the live states rather than a snapshot of the text.
            BtnPrimaryMedium(
              modifier = Modifier.padding(top = 12.dp, bottom = 16.dp).fillMaxWidth(),
              text = stringResource(2131820578),
              onClick = { viewModel.onLogin(phone, password) },
              enabled = isEnabled,
            )
          }
        }
      }
      // Placed after the inner column inside the card, so the loader is drawn over the form while
      // isShowLoader is true; the form stays composed underneath.
      if (isShowLoader.value) {
        PreLoaderContent()
      }
    }
  }
}
