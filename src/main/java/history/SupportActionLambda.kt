/*
 * A no-argument function that passes one fixed value, chosen by kind, to a callback taking Any.
 * The kinds cover period presets, search statuses, verification types and several support or
 * navigation actions. Kinds 12 and 13 both pass false, and kinds 16 and 17 also log a registration
 * event.
 */
package history

import app.telemetry.AnalyticsEvents
import app.chat.ChatAction
import app.registration.NavigationAction
import app.profile.VerificationType
import app.recovery.RecoveryNavAction
import app.support.SupportAction
import app.verification.VerificationAction
import app.verify.VerifyAction
import org.joda.time.DateTime
import app.ui.compose.DateFormats

internal class SupportActionLambda(private val kind: Int, private val callback: Function1<Any, Unit>) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            // The week preset's bounds are computed when they are read, not here.
            0 -> callback(WeekPeriod)
            // Both bounds of the custom period come from the current time, each from its own
            // DateTime call.
            1 -> callback(CustomPeriod(DateFormats.toUnixSeconds(DateTime()), DateFormats.toUnixSeconds(DateTime())))
            2 -> callback(SearchViewModel.ALL)
            3 -> callback(SearchViewModel.SUCCESS)
            4 -> callback(SearchViewModel.PENDING)
            5 -> callback(SearchViewModel.CANCELED)
            6 -> callback(VerificationType.PASSPORT_DATA)
            7 -> callback(VerificationType.CONTACTS)
            8 -> callback(VerificationType.SETTINGS)
            9 -> callback(VerificationType.VERIFICATION)
            10 -> callback(VerifyAction.SUPPORT)
            11 -> callback(SupportAction.SUPPORT)
            12 -> callback(false)
            13 -> callback(false)
            14 -> callback(RecoveryNavAction.SUPPORT)

            15 -> callback(ChatAction.SUPPORT)
            16 -> {
                // Kind 16 navigates first and then logs the login event, the reverse of kind 17's
                // order.
                callback(NavigationAction.LOGIN)
                AnalyticsEvents.logRegistration("login", null)
            }

            17 -> {
                // Here the support_chat event is logged before the callback runs.
                AnalyticsEvents.logRegistration("support_chat", null)
                callback(NavigationAction.SUPPORT)
            }

            else -> callback(VerificationAction.CHAT)
        }
    }
}
