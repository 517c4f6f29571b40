// App function: opens the terms page (info/terms of the backend the app talks to) in the browser; without one, nothing opens.
package app.registration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.modules.AppModules

fun openPaymentTerms(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppModules.baseUrl(context).trimEnd('/') + "/info/terms"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
