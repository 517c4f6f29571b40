/*
 * Shows TextImageModalPaddingContent inside a Scaffold, which hands it the inner padding.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal val TextImageModalScaffoldContent: @Composable () -> Unit = {
    Scaffold(content = TextImageModalPaddingContent)
}
