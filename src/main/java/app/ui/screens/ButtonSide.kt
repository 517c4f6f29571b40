// Which of a popup's two buttons was pressed (AnalyticsEvents, the balance tabs): the app's SwipeDirection.
package app.ui.screens

typealias ButtonSide = app.telemetry.SwipeDirection
