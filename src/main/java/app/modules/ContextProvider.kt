package app.modules

import android.app.Application
import android.content.Context
import parameters.ScopeParameters
import scope.KoinScope

class ContextProvider(private val kind: Int, private val context: Context) : Function2<KoinScope, ScopeParameters, Any> {
    override fun invoke(scope: KoinScope, params: ScopeParameters): Any {
        // kind 0 provides the context as Application, any other kind as plain Context
        return when (kind) {
            0 -> context as Application
            else -> context
        }
    }
}
