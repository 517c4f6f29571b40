/*
 * Resolves a dependency from the owner's Koin container by kind: 0 gives ProfileRepository, 1
 * AnalyticsService, any other value GlobalDispatcherHolder. Each invoke queries Koin again and
 * returns Any?, so callers cast.
 */
package app.startup

import android.content.ComponentCallbacks
import app.analytics.AnalyticsService
import app.notification.GlobalDispatcherHolder
import app.profile2.ProfileRepository
import org.koin.android.ext.android.getKoin

class KoinResolver(val owner: ComponentCallbacks, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                owner.getKoin().get<ProfileRepository>()
            }

            1 -> {
                owner.getKoin().get<AnalyticsService>()
            }

            else -> {
                owner.getKoin().get<GlobalDispatcherHolder>()
            }
        }
    }
}
