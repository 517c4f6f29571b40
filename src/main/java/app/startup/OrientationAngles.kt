// App name: the game-mode enum under the name the tournament and search screens import, app.model.OrientationAngles.
package app.startup

typealias OrientationAngles = app.model.OrientationAngles
