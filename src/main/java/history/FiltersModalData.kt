/*
 * Modal payload carrying the current filters and the callback that applies edited ones.
 */
package history

import ua.pelrenor.ui.views.modal.CustomModalData

class FiltersModalData(
    val filtersData: FiltersData,
    val apply: (FiltersData) -> Unit
) : CustomModalData()
