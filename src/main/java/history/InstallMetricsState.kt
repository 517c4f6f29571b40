// App class: a status filter of the operation history; type is the status number the server filters on (0 = any).
package history

interface InstallMetricsState {
    val type: Int
}
