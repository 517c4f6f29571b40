// App function: what MainActivity does when the server's forced-update flag changes.
package app.mainscreen

import android.content.Intent
import ua.pelrenor.main.MainActivity
import ua.pelrenor.ui.update.ForceUpdateActivity

/** Once the server demands a newer version (409), the force-update screen takes over. */
fun onBannerStateChanged(activity: MainActivity, updateRequired: Boolean) {
    if (updateRequired) {
        activity.startActivity(Intent(activity, ForceUpdateActivity::class.java))
    }
}
