/*
 * Shows TextModalPaddingContent inside a Scaffold, which hands it the inner padding.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal val TextModalScaffoldContent: @Composable () -> Unit = {
    Scaffold(content = TextModalPaddingContent)
}
