/*
 * Memberless abstract base that gives all websocket event DTOs one common supertype.
 */
package ua.pelrenor.data.network.websocket.dto

abstract class WebSocketEvent
