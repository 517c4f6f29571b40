/*
 * Click handler for the balance screen: kind 0 and kind 1 call selectSide with the left or right
 * side, and any other kind resets the view model's state, then launches LoadResponseCoroutine.
 */
package balance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(
    private val viewModel: BalanceViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.selectSide(ButtonSide.Left)
            1 -> viewModel.selectSide(ButtonSide.Right)
            else -> {
                viewModel.resetState()
                viewModel.viewModelScope.launch(
                    i6.Q_2.b,
                    block = LoadResponseCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
