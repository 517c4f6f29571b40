// Bridge: the shrunk build's P1 name for paging's page event, the same event app.flow names PageEvent.
package P1

typealias PagingEvent = app.flow.PageEvent
