// Bridge: the shrunk build's names for Koin's ParametersHolder and parametersOf (the promotion screen's view model parameters).
package items

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

typealias PromoItem = ParametersHolder

fun promoItemOf(vararg parameters: Any?): PromoItem = parametersOf(*parameters)
