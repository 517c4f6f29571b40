// App name: the merged view-state collector under the name the tournaments list uses, app.state.ViewStateCollector.
package collectors

typealias ViewStateCollector = app.state.ViewStateCollector
