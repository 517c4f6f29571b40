package logging

import android.util.Log

/**
 * The app's one logger (also named app.log.Logger and app.logging.Logger), writing to logcat.
 * The shrunk build dropped most log arguments, so the argument-less calls log the call itself.
 */
open class Logger(private val tag: String = "PelreNor") {
    fun debug(vararg args: Any?) {
        Log.d(tag, args.joinToString(" "))
    }

    fun error(vararg args: Any?) {
        Log.e(tag, args.joinToString(" "))
    }

    fun log(vararg args: Any?) = debug(*args)

    fun logError(msg: Any? = "error") = error(msg)

    fun logDebug(msg: Any?) = debug(msg)

    fun logWarning(msg: Any?, e: Throwable? = null) {
        Log.w(tag, msg.toString(), e)
    }

    fun logReconnect() = debug("websocket reconnect")

    fun startTrace() = debug("trace start")

    fun endTrace() = debug("trace end")

    fun trace() = debug("trace")

    fun d(vararg args: Any?) = debug(*args)

    fun e(vararg args: Any?) = error(*args)

    /** Static form: Logger.d(…), Logger.log(), Logger.trace(). */
    companion object : Logger()
}

/** Holder of the app's logger under the names its callers use: instance, logger, d, e, log. */
object LoggerHolder {
    @JvmField
    val instance: Logger = Logger

    val logger: Logger
        get() = instance

    fun d(vararg args: Any?) = instance.debug(*args)

    fun e(vararg args: Any?) = instance.error(*args)

    fun log(vararg args: Any?) = instance.log(*args)
}

/** The logger under the name GamesPagingSource uses. */
typealias AppLogger = Logger

/** The logger under the facade name PasswordScreenContent uses. */
object InstallKt {
    @JvmStatic
    val logger: Logger
        get() = LoggerHolder.logger
}
