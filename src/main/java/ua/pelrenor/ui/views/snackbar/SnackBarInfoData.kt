/*
 * Lists the styles an info snackbar can take. Each style pairs a color resource with an icon
 * drawable and a title string. WARNING and ERROR share one icon and differ only in color and
 * title.
 */
package ua.pelrenor.ui.views.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import ua.pelrenor.R

/**
 * Serialized by entry name, so renaming an entry changes the text it encodes to.
 */
@Serializable
enum class SnackBarInfoData(
    @ColorRes
    val mainColor: Int,

    @DrawableRes
    val icon: Int,

    @StringRes
    val title: Int
) {
    INFO(
        mainColor = R.color.seattle,
        icon = R.drawable.icon_info,
        title = R.string.info
    ),
    SUCCESS(
        mainColor = R.color.silver_chalice,
        icon = R.drawable.icon_success,
        title = R.string.success
    ),
    WARNING(
        mainColor = R.color.nearly_mars,
        icon = R.drawable.icon_attention_info,
        title = R.string.warning
    ),
    ERROR(
        mainColor = R.color.whispering_red,
        icon = R.drawable.icon_attention_info,
        title = R.string.error
    )
}
