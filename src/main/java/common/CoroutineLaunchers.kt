// Bridge: the shrunk build's per-file name for a merged static facade — its Koin member (parametersOf) and Gson's toJson.
package common

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object CoroutineLaunchers {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)

    @JvmStatic
    fun scopeParametersOf(value: Any?): ParametersHolder = parametersOf(value)
}
