// Bridge: the shrunk build's per-file name for a merged static facade — its Koin member (parametersOf).
package common

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object CoroutineLaunchers {
    @JvmStatic
    fun scopeParametersOf(value: Any?): ParametersHolder = parametersOf(value)
}
