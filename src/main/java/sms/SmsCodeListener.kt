// App composable: listens, while shown, for an SMS the SMS Retriever hands over and passes its code of [length] digits and the whole message to [onCode].
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * The SMS Retriever broadcast action and the extra carrying the message text.
 */
private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
private const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"

@Composable
fun SmsCodeListener(length: Int, onCode: (String, String) -> Unit) {
    val context = LocalContext.current
    // A new onCode takes effect through this holder without re-registering; only context or length
    // restart the effect.
    val callback = rememberUpdatedState(onCode)
    DisposableEffect(context, length) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val message = intent.getStringExtra(EXTRA_SMS_MESSAGE) ?: return
                // The first run of exactly length digits between word boundaries: with length 6,
                // "code 123456." gives 123456, while 1234567 gives nothing.
                val code = Regex("\\b\\d{$length}\\b").find(message)?.value ?: return
                callback.value(code, message)
            }
        }
        // Exported because Play services sends it; only senders holding its SEND permission are
        // delivered.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(SMS_RETRIEVED_ACTION), "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED)
        onDispose { context.unregisterReceiver(receiver) }
    }
}
