package app.logging

/** The app's one logger (logging.Logger) under this package's names. */
typealias LoggerHolder = logging.LoggerHolder

typealias Logger = logging.Logger

val logger: logging.Logger
    get() = logging.LoggerHolder.logger
