// The app's ApiService under the name GlobalEventsViewModel imports.
package repository

typealias ApiService = app.data.ApiService
