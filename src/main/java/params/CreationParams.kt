// Bridge: the shrunk build's name for Koin's AndroidParametersHolder (view-model parameters with the creation extras).
package params

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.factory.AndroidParametersHolder

typealias CreationParams = AndroidParametersHolder

/** AndroidParametersHolder(initialValues, extras), called with the shrunk build's argument names. */
@Suppress("UNCHECKED_CAST")
fun CreationParams(parametersFactory: (() -> Any?)?, extras: CreationExtras): CreationParams =
    AndroidParametersHolder(parametersFactory as (() -> ParametersHolder)?, extras)
