/*
 * Logs a login analytics event when a field gains focus; the two companion instances differ only
 * by variant, which picks the event name.
 */
package app.auth

import androidx.compose.ui.focus.FocusState
import app.telemetry.AnalyticsEvents

public class FocusAnalyticsLogger(private val variant: Int) : (FocusState) -> Unit {
  override fun invoke(it: FocusState) {
    when (this.variant) {
      0 -> {
        if (it.hasFocus) {
          AnalyticsEvents.logLogin("input_phone_email", null)
        }
      }

      else -> {
        // Every variant other than 0 logs the password event.
        if (it.hasFocus) {
          AnalyticsEvents.logLogin("input_password", null);
        }
      }
    }
  }

  companion object {
    public val emailFocusListener: FocusAnalyticsLogger = FocusAnalyticsLogger(0)
    public val passwordFocusListener: FocusAnalyticsLogger = FocusAnalyticsLogger(1)
  }
}
