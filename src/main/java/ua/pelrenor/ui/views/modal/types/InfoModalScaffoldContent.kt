/*
 * Shows InfoModalPaddingContent inside a Scaffold, which hands it the inner padding.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

internal val InfoModalScaffoldContent: @Composable () -> Unit = {
    Scaffold(content = InfoModalPaddingContent)
}
