/*
 * A sealed serializable hierarchy of the two snackbar kinds, Accruing and Info, each wrapping its
 * own data.
 */
package ua.pelrenor.ui.views.snackbar

import kotlinx.serialization.Serializable

@Serializable
sealed class SnackBarType {
    @Serializable
    data class Accruing(val data: SnackBarAccruingData) : SnackBarType()

    @Serializable
    data class Info(val data: SnackBarInfoData) : SnackBarType()
}
