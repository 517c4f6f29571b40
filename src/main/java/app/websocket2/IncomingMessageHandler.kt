package app.websocket2

/** Runs [WebSocketClient.handleMessage] for one incoming server message. */
internal suspend fun incomingMessageHandler(client: WebSocketClient, message: String) {
    // Suspends until the event reaches every current eventFlow collector.
    client.handleMessage(message)
}
