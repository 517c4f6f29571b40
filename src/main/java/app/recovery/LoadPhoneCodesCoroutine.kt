// App class: RecoveryViewModel's loader of the phone codes the phone field offers.
package app.recovery

import kotlinx.coroutines.CoroutineScope
import ua.pelrenor.ui.views.dropdown.TextFieldDropdownItem

/**
 * Runs as a launch block. It writes the result straight into the view model's phoneCodeItems,
 * which ObserveCountriesCoroutine combines into the view state.
 */
class LoadPhoneCodesCoroutine(
    private val viewModel: RecoveryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.authRepository.phoneCodesApi.fetchPhoneCodes()
        val codes = response.body()?.list
        // On a failed response or a missing list, the error goes to handleError and phoneCodeItems
        // keeps its previous value.
        if (!response.isSuccessful || codes == null) {
            viewModel.handleError(response)
            return
        }
        // Codes are sorted by order, with a missing order counting as 0, so the orders null, 2, 1
        // sort as null, 1, 2. sortedBy is stable, so equal orders keep the server's sequence. A
        // missing country name becomes an empty label.
        viewModel.phoneCodeItems.value = codes.sortedBy { it.order ?: 0 }.map { TextFieldDropdownItem(it.countryName.orEmpty(), it, it.logo) }
    }
}
