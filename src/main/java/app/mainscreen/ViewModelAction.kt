/*
 * Zero-argument action whose p picks the call: 0 or 1 calls observeAuthFlow, and any other value
 * calls dismissAll.
 */
package app.mainscreen

internal class ViewModelAction(
    private val p: Int,
    private val viewModel: MainViewModel
) : () -> Unit {

    override fun invoke() {

        when (p) {
            0, 1 -> viewModel.observeAuthFlow()

            else -> {
                viewModel.dismissAll()
            }
        }
    }
}
