// App class: the analytics service Koin provides (AppPelreNor's KoinResolver kind 1); its events go through app.telemetry.AnalyticsEvents.
package app.analytics

class AnalyticsService
