/*
 * When invoked with a non-empty playStoreUrl, opens a store link; with an empty one it does
 * nothing.
 */
package app.verification

import android.content.Context
import android.content.Intent
import android.net.Uri
import i6.G_2

class OpenAppJob(
    private val playStoreUrl: String,
    private val context: Context
) {
    operator fun invoke() {
        if (playStoreUrl.isNotEmpty()) {
            val intent = context.packageManager?.getLaunchIntentForPackage("ua.gov.diia.app")
            // If the ua.gov.diia.app package has a launch intent, playStoreUrl is opened as a view
            // intent, and NEW_TASK is required because the application context starts it;
            // otherwise G_2.Q0 gets the fixed store URL.
            if (intent != null) {
                context.applicationContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } else {
                G_2.Q0(context, "https://play.google.com/store/apps/details?id=ua.gov.diia.app")
            }
        }
    }
}
