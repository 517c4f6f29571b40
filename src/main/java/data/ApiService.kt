// The app's ApiService under the name the marketing-action handlers import.
package data

typealias ApiService = app.data.ApiService
