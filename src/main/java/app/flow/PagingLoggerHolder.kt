// Bridge: the shrunk build's names for paging's logger (PagingLogger) as its event collector checks and calls it.
package app.flow

import androidx.paging.PagingLogger

object PagingLoggerHolder {
    /** The paging logger. */
    val logger: PagingLogger? get() = PagingLogger
}

object PagingLog {
    /** PagingLogger.log(level, message) */
    fun log(level: Int, message: String) = PagingLogger.log(level, message)
}
