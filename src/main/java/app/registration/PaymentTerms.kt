// App function: opens the terms page (info/terms of the backend the app talks to) in the browser; without one, nothing opens.
package app.registration

import android.content.Context
import app.modules.AppModules
import util.CoroutineLaunchers

fun openPaymentTerms(context: Context) {
    CoroutineLaunchers.openUrl(context, AppModules.baseUrl(context).trimEnd('/') + "/info/terms")
}
