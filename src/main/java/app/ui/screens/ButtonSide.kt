// App class: which of a popup's two buttons was pressed (AnalyticsEvents, the balance tabs).
package app.ui.screens

enum class ButtonSide {
    Left,
    Right,
}
