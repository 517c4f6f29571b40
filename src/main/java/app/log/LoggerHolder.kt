package app.log

/** The app's one logger (logging.Logger) under this package's names. */
typealias LoggerHolder = logging.LoggerHolder

typealias Logger = logging.Logger
