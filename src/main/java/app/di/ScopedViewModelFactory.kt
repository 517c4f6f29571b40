/*
 * Creates view models by resolving kClass from the KoinScope with the optional qualifier instead
 * of from modelClass, and passes creation parameters through a lambda.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import params.CreationParams
import rootkey.RootKey
import scope.KoinScope
import scope.get
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val kClass: KClass<*>,
    private val scope: KoinScope,
    private val qualifier: RootKey?,
    private val parametersFactory: (() -> Any?)?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val creationParams = CreationParams(
            parametersFactory = parametersFactory,
            extras = extras
        )

        // The cast to T is unchecked, so kClass must name a type assignable to modelClass; the
        // lambda returns the one CreationParams built for this create call.
        return scope.get<ViewModel>(
            clazz = kClass,
            qualifier = qualifier
        ) {
            creationParams
        } as T
    }
}
