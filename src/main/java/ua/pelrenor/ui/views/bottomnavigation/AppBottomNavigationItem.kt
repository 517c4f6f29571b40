// The app's bottom navigation item (material's BottomNavigationItem in the app's navigation bar), and BottomNavigationKt, the name its compiled-form caller uses for its facade.
@file:JvmName("AppBottomNavigationItemKt")
@file:Suppress("UNCHECKED_CAST")

package ua.pelrenor.ui.views.bottomnavigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bridge.composeCall

/**
 * Hands every argument unchanged to material's BottomNavigationItem. When no colours are passed,
 * the selected colour is the ambient LocalContentColor and the unselected colour is that same
 * colour at ContentAlpha.medium. Passing only selectedContentColor therefore also changes the
 * unselected colour.
 */
@Composable
fun RowScope.AppBottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium),
) {
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        interactionSource = interactionSource,
        selectedContentColor = selectedContentColor,
        unselectedContentColor = unselectedContentColor,
    )
}

/**
 * Compiled-form callers look this facade up by the name BottomNavigationKt, so the alias must keep
 * that exact name.
 */
typealias BottomNavigationKt = BottomNavigationFacade

object BottomNavigationFacade {
    /**
     * AppBottomNavigationItem in compiled form: the receiver first, colours as packed Longs, icon and label as
     * composable lambdas; a set bit i of default takes value parameter i's default.
     */
    @JvmStatic
    fun AppBottomNavigationItem_jY6E1Zs(
        scope: RowScope,
        selected: Boolean,
        onClick: () -> Unit,
        icon: Any,
        modifier: Modifier?,
        enabled: Boolean,
        label: Any?,
        alwaysShowLabel: Boolean,
        interactionSource: MutableInteractionSource?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // The rebuilt call runs inside composeCall with the caller's composer, so it takes part in
        // the caller's composition.
        composeCall(composer) {
            // Value parameters are counted after the receiver: selected is bit 0 and
            // selectedContentColor is bit 8. Colours arrive as the packed Long that Color wraps,
            // so toULong restores them. The colour is resolved once, so the bit 9 default below
            // derives from it. Example: default = 0x300 sets bits 8 and 9, giving
            // LocalContentColor.current and the same colour at medium alpha.
            val selectedColor = if (default and (1 shl 8) != 0) LocalContentColor.current else Color(selectedContentColor.toULong())
            // icon and label arrive untyped and are cast back to composable lambdas (the file
            // suppresses the unchecked-cast warning). A null modifier falls back to Modifier even
            // when bit 3 is clear.
            scope.AppBottomNavigationItem(
                selected = selected,
                onClick = onClick,
                icon = icon as @Composable () -> Unit,
                modifier = if (default and (1 shl 3) != 0) Modifier else modifier ?: Modifier,
                enabled = if (default and (1 shl 4) != 0) true else enabled,
                label = if (default and (1 shl 5) != 0) null else label as (@Composable () -> Unit)?,
                alwaysShowLabel = if (default and (1 shl 6) != 0) true else alwaysShowLabel,
                interactionSource = if (default and (1 shl 7) != 0) null else interactionSource,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (default and (1 shl 9) != 0) selectedColor.copy(alpha = ContentAlpha.medium)
                else Color(unselectedContentColor.toULong()),
            )
        }
    }
}
