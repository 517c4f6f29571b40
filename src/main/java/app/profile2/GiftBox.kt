// App class: a gift box as ProfileRepository keeps it under PREF_GIFT_BOXES, grouped by its status.
package app.profile2

data class GiftBox(
    val status: String?,
)
