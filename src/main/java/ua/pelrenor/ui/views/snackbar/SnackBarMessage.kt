/*
 * Holds a snackbar's kind, texts and display duration as a serializable value; by default it is a
 * short success info message with empty texts.
 */
package ua.pelrenor.ui.views.snackbar

import androidx.compose.material.SnackbarDuration
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
data class SnackBarMessage(
    val type: SnackBarType = SnackBarType.Info(SnackBarInfoData.SUCCESS),
    val title: String = "",
    val description: String = "",
    val duration: SnackbarDuration = SnackbarDuration.Short,
) {
    // Serialized, but not part of equals/hashCode/copy
    private val id: String = UUID.randomUUID().toString()

    /**
     * Only the description is checked, so a message with a title but an empty description still
     * counts as empty.
     */
    fun isNotEmpty(): Boolean = description.isNotEmpty()
}
