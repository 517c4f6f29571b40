/*
 * Handles a push notification intent once the app has left the splash screen: it polls the
 * presenter's current route every 10 ms, then copies the intent extras into a string map and
 * routes on it. Chat pushes recognised by Rox open the chat screen, an openPromo fire_push_type
 * opens promo details, and any other non-empty action goes to handleMarketingAction. Any exception
 * while processing is logged and not rethrown.
 */
package globalevents

import android.content.Intent
import chat.rox.android.sdk.Rox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import logging.LoggerHolder
import app.navigation.ChatScreen
import app.navigation.PromoDetailsScreen
import app.navigation.SplashScreen

class PushIntentHandler(
    private val presenter: GlobalEventsViewModel,
    private val intent: Intent?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until a real screen (not the splash) is shown before handling the push
        do {
            // The poll has no timeout: while the route stays on splash or empty, the coroutine
            // keeps waiting until its scope is cancelled.
            delay(10L)
        } while (presenter.currentRoute.value == SplashScreen.instance.route || presenter.currentRoute.value.isEmpty())
        processIntent()
    }

    private fun processIntent() {
        val handler = presenter.pushHandler
        try {
            LoggerHolder.d(intent.toString())
            intent?.let { intent ->
                val slamValue: Map<String, String> = intent.extras?.let { bundle ->
                    val values = HashMap<String, String>()
                    bundle.keySet().forEach { key ->
                        try {
                            // A null from getString is stored as an empty string; an exception
                            // while reading a key is logged and only that key is left out.
                            values[key] = bundle.getString(key) ?: ""
                        } catch (ignored: Exception) {
                            LoggerHolder.e(ignored)
                        }
                    }
                    values
                } ?: emptyMap()
                LoggerHolder.d(slamValue.toString())
                val pushType = slamValue["fire_push_type"] ?: ""
                val action = slamValue["action"] ?: ""
                // Rox is checked first, on the map's text form, so a chat push wins even when
                // fire_push_type or action is also set.
                if (Rox.getPushNotification(slamValue.toString()) != null) {
                    // Chat push: open the chat unless it is already shown
                    if (handler.currentRoute.value != ChatScreen.instance.route) {
                        handler.onNavigateCallback?.invoke(ChatScreen.defaultPath(ChatScreen.instance))
                    }
                } else if (pushType.isNotEmpty()) {
                    // Any other pushType does nothing, and its action is then ignored because the
                    // branches exclude each other.
                    when (pushType) {
                        "openPromo" -> {
                            // A missing promo_id gives 0L; a non-numeric one throws
                            // NumberFormatException, which the outer catch logs.
                            val promoId = F4.X_2.m(slamValue)["promo_id"]?.toLong() ?: 0L
                            handler.onNavigateCallback?.invoke(
                                PromoDetailsScreen.instance.toPath(
                                    promoId,
                                    false
                                )
                            )
                        }
                    }
                } else if (action.isNotEmpty()) {
                    handler.handleMarketingAction(slamValue)
                }
            }
        } catch (e: Exception) {
            LoggerHolder.e(e.toString())
        }
    }
}
