/*
 * Lists the reward kinds an accruing snackbar can show. Each kind pairs a drawable icon with a
 * title string, and both kinds use the same title.
 */
package ua.pelrenor.ui.views.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import ua.pelrenor.R

@Serializable
enum class SnackBarAccruingData(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int
) {
    GIFT_BOX(
        icon = R.drawable.gift_box_image,
        title = R.string.news_reward
    ),
    PINCOINS(
        icon = R.drawable.pincoin,
        title = R.string.news_reward
    )
}
