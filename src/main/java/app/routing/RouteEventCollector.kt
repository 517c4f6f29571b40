// App name: the main screen's collector of snackbar events (LaunchFlowCoroutine) is app.ui.ActionCollector's kind 5 (clear focus, hide the keyboard, show the message).
package app.routing

typealias RouteEventCollector = app.ui.ActionCollector
