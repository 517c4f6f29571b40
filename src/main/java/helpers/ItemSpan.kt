// The first commit's other name for app.grid.SpanProvider (the span of a tournament grid's full-width items).
package helpers

typealias ItemSpan = app.grid.SpanProvider
