package app.mainscreen

/** The screen's orientation as MainActivity measures it from the display. */
enum class ScreenOrientation {
    LANDSCAPE,
    PORTRAIT
}
