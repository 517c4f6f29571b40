// The analytics parameter form (app.util.sanitizeParam) under the name GameLauncher uses.
package app.games

import app.util.sanitizeParam

internal fun String.toAnalyticsValue(): String = sanitizeParam()
