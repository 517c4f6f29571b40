/*
 * Maps each tournament card phase to the string and color resources it uses. The enum is written
 * into a Parcel by its constant name and read back by that name.
 */
package app.tournaments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ua.pelrenor.R

enum class TournamentCardState(
    @StringRes val timerText: Int,
    @StringRes val detailsButtonText: Int,
    @StringRes val resultsText: Int,
    @ColorRes val labelTextColor: Int,
    @ColorRes val infoTextColor: Int,
    val grayscaleImage: Boolean = false,
    var hasLabel: Boolean = false,
    @StringRes var labelTitle: Int,
    @ColorRes var labelColor: Int,

) : Parcelable {

    /**
     * Active is the only state that sets all three texts along with a label.
     */
    Active(
        timerText = R.string.timer_till_end,
        detailsButtonText = R.string.tournaments_details,
        resultsText = R.string.tournaments_results,
        labelTextColor = R.color.grey_white_color,
        infoTextColor = R.color.new_menu_item_pressed_color,
        hasLabel = true,
        labelTitle = R.string.tournaments_active,
        labelColor = R.color.green_background,
    ),
    /**
     * Upcoming has no results text, so resultsText is -1 and not a resource id.
     */
    Upcoming(
        timerText = R.string.timer_till_start,
        detailsButtonText = R.string.tournaments_details,
        resultsText = -1,
        labelTextColor = R.color.grey_white_color,
        infoTextColor = R.color.new_menu_item_pressed_color,
        hasLabel = true,
        labelTitle = R.string.tournaments_upcoming,
        labelColor = R.color.blue,
    ),
    /**
     * Past turns off the label, so labelTitle and labelColor hold -1. It is the only state with
     * grayscaleImage set.
     */
    Past(
        timerText = R.string.tournaments_over,
        detailsButtonText = R.string.tournaments_total,
        resultsText = R.string.tournaments_total,
        labelTextColor = R.color.warning_color,
        infoTextColor = R.color.warning_color,
        grayscaleImage = true,
        hasLabel = false,
        labelTitle = -1,
        labelColor = -1
    );

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so the names must match the constants when the value is read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR: Parcelable.Creator<TournamentCardState> {
        override fun createFromParcel(parcel: Parcel) =
            enumValueOf<TournamentCardState>(parcel.readString()!!)
        override fun newArray(size: Int): Array<TournamentCardState?> = arrayOfNulls(size)
    }
}
