// App function: the screen resolution ProfileRepository reports as an analytics user property.
package app.analytics

import android.content.Context

/** "<width>x<height>" in pixels. */
fun applyResolution(context: Context): String {
    val metrics = context.resources.displayMetrics
    return "${metrics.widthPixels}x${metrics.heightPixels}"
}
