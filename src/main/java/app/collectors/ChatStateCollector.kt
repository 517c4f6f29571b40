// App name: the merged view-state collector under the name the chat screen uses, app.state.ViewStateCollector.
package app.collectors

typealias ChatStateCollector = app.state.ViewStateCollector
