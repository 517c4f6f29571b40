/*
 * Function object that copies a NavigateTo's options onto a navigation receiver chosen by kind.
 * Kind 0 sets inclusive on a popUpTo block. Other kinds set single-top and an optional popUpTo.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigateOptionsBuilder(
    private val builder: NavigationBase,
    private val kind: Int
) : (Any) -> Unit {
    public final override fun invoke(target: Any) {
        when (kind) {
            0 -> {
                target as PopUpToBuilder
                // The builder must be a NavigateTo, or this cast throws ClassCastException.
                target.inclusive = (builder as NavigateTo).inclusive
            }
            else -> {
                target as NavOptionsBuilder
                val navigateTo = builder as NavigateTo
                target.launchSingleTop = navigateTo.isSingleTop
                // A null popUpToRoute skips popping, so the back stack is left as is.
                navigateTo.popUpToRoute?.let {
                    target.popUpTo(it) {
                        inclusive = navigateTo.inclusive
                    }
                }
            }
        }
    }
}
