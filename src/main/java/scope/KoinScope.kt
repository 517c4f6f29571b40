// Bridge: the shrunk build's per-file name for Koin's Scope.
package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

typealias KoinScope = org.koin.core.scope.Scope

/** Scope.get(clazz, qualifier, parameters), called with the parameters first. */
@Suppress("UNCHECKED_CAST")
fun <T> KoinScope.get(parameters: Function0<*>?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters as (() -> ParametersHolder)?)
