// App class: what BalanceViewModel.selectSide takes (ResultReference's parameter): the side chosen, the app's SwipeDirection.
package balance

typealias BalanceEvent = app.telemetry.SwipeDirection
