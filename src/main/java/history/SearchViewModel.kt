// App class: the status filters of the operation history (the server's statusInt: 1 pending, 2 success, 3 cancelled; 0 any).
package history

enum class SearchViewModel(override val type: Int) : InstallMetricsState {
    ALL(0),
    PENDING(1),
    SUCCESS(2),
    CANCELED(3),
}
