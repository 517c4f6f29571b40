// Bridge: the shrunk build's name for kotlinx-coroutines' Dispatchers (b = IO).
package i6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Q_2 {
    @JvmStatic
    val b: CoroutineDispatcher
        get() = Dispatchers.IO
}
