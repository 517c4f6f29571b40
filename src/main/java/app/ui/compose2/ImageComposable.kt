// The name the first commit's game buttons (app.ui.compose3.GameClickAction) use for the app's play mode, app.model.OrientationAngles (REAL, DEMO).
package app.ui.compose2

typealias ImageComposable = app.model.OrientationAngles
