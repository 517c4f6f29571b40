// Bridge: the shrunk build's merged facade w3.a_2; here its navigation member (q0 = a bottom-sheet destination, shown as a dialog at the bottom), g = AnimatedVisibility (compiled form) and r = the app's empty free spins tab (compiled form).
package w3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog

object a_2 {
    /**
     * Adds a bottom-sheet destination for [route]; the sheet content runs in a Column at the
     * bottom of a full-width dialog (no bottom-sheet navigator is among the dependencies).
     */
    fun q0(builder: NavGraphBuilder, route: String, sheet: @Composable ColumnScope.(NavBackStackEntry) -> Unit) {
        builder.dialog(route, dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { entry ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                Column(
                    Modifier.fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                ) { sheet(this, entry) }
            }
        }
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form; a set bit
     * 1–4 of [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    fun g(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<Any?, Any?, Any?, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = (@Composable {
        AnimatedVisibility(
            visible,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
            if (default and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
            if (default and 16 != 0 || label == null) "AnimatedVisibility" else label,
            content as @Composable AnimatedVisibilityScope.() -> Unit,
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)

    /** The empty free spins tab (i8.EmptyFreespinsTab); its button hands a BonusListItem to onAction. */
    fun r(onAction: (i8.BonusListItem) -> Unit, composer: Composer, changed: Int) {
        bridge.composeCall(composer) { i8.EmptyFreespinsTab(onAction) }
    }
}
