/*
 * Supplies Scaffold body content for the info modal: an empty Box that fills the area left after
 * the received padding, since padding is applied before fillMaxSize.
 */
package ua.pelrenor.ui.views.modal.types

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val InfoModalPaddingContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {}
}
