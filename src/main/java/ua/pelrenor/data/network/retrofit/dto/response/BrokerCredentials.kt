// DTO: id and token for the events websocket (WebSocketClient.brokerId / brokerToken), from GET /api/v1/broker/credentials.
package ua.pelrenor.data.network.retrofit.dto.response

import o4.b_2

data class BrokerCredentials(
    @b_2("brokerId") val brokerId: Long?,
    @b_2("brokerToken") val brokerToken: String?
)
