// Bridge: Koin's Scope.get called with the app's copy of Koin's StringQualifier (rootkey.RootKey).
package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import rootkey.RootKey

/** Scope.get(clazz, qualifier, parameters) with the qualifier handed on as Koin's StringQualifier of the same value. */
fun <T> KoinScope.get(clazz: KClass<*>, qualifier: RootKey?, parameters: (() -> ParametersHolder)?): T =
    get(clazz, qualifier?.let { StringQualifier(it.value) }, parameters)
