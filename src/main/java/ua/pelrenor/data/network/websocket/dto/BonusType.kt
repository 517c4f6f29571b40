/*
 * Lists four bonus kinds, each tagged with a fixed Int code in type.
 */
package ua.pelrenor.data.network.websocket.dto

enum class BonusType(val type: Int) {
    DEPOSIT_TYPE(1),
    NORMAL_FREEBET(2),
    DIFFERENT_FREEBET(3),
    FROZEN(4)
}
