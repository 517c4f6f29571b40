/*
 * Bundles several context-bound actions behind one no-argument call, picked by kind: 0 to 2 pass
 * the context to helpers, 3 restarts the app, 4 passes a terms URL to G_2.Q0 and reports a
 * terms_link event, and any other kind returns the sensor service.
 */
package app.ui.screens

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import com.google.firebase.analytics.FirebaseAnalytics
import i6.G_2
import kotlin.jvm.internal.Lambda

class ContextAction(
    val kind: Int,
    val context: Context,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 3 and 4 share runAction, which branches on kind again, and both return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> I0.k_2.j(context)
        1 -> r2.h_2.c(context)
        2 -> r2.h_2.c(context)
        3 -> this.runAction()
        4 -> this.runAction()
        else -> context.getSystemService("sensor") as SensorManager
    }

    fun runAction() {
        if (kind == 3) {
            // Relaunches the launcher activity in a fresh task and ends the current process.
            val packageManager = context.packageManager
            val intent = packageManager.getLaunchIntentForPackage(context.packageName)
            val component: ComponentName? = intent?.component
            // With no launch intent or no component, nothing happens and the process keeps
            // running.
            if (component != null) {
                val restartIntent = Intent.makeRestartActivityTask(component)
                context.startActivity(restartIntent)
                Runtime.getRuntime().exit(0)
            }
        } else {
            G_2.Q0(context, "https://app.example/terms")
            val analytics: FirebaseAnalytics = V8.g_2.a
            V8.g_2.h("terms_link", null)
        }
    }
}
