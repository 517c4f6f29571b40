/*
 * Callback that ignores its argument and writes one log entry.
 */
package app.tracking

import logging.LoggerHolder

internal object LogEventAction : (Void?) -> Unit {

    override fun invoke(value: Void?) {
        LoggerHolder.logger.log()
    }
}
