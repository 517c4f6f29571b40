// App class: the balance screen's two sides (tabs) under the name ActionLambda uses: the app's SwipeDirection.
package balance

typealias ButtonSide = app.telemetry.SwipeDirection
