// Bridge: the shrunk build's per-file name for Koin's Koin.
package core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

typealias Koin = org.koin.core.Koin

@OptIn(KoinInternalApi::class)
val Koin.rootScope: Scope
    get() = scopeRegistry.rootScope
