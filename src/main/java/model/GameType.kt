// Bridge: the shrunk build's name (package model) for the app's game mode enum, app.model.OrientationAngles.
package model

typealias GameType = app.model.OrientationAngles
