// The app's analytics events (app.telemetry.AnalyticsEvents) under the name the text modal imports.
package telemetry

typealias Analytics = app.telemetry.AnalyticsEvents
