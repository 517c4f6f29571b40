/*
 * A WebSocketEvent subtype with no fields, so only its type tells it apart.
 */
package ua.pelrenor.data.network.websocket.dto

class LogoutEvent : WebSocketEvent()
