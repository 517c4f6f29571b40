// App name: the games list's name for the app's own Retrofit API, api.PelrenorApi.
package api

typealias GamesApi = PelrenorApi
