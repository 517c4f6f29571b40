/*
 * Groups the status, provider filter and period that the history filters edit.
 */
package history

data class FiltersData(
    val status: InstallMetricsState,
    val filter: ProviderHolder,
    val period: PopupType
)
