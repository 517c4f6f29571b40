// App class: whether a usable network is available (also named NetworkStatus in the main screen's state).
package app.network

enum class NetworkState {
    Available,
    Unavailable,
}

typealias NetworkStatus = NetworkState
