// Bridge: the shrunk build's per-file name for Koin's GlobalContext.
package context

import org.koin.core.KoinApplication

typealias GlobalContext = org.koin.core.context.GlobalContext

val GlobalContext.application: KoinApplication?
    get() = getKoinApplicationOrNull()
