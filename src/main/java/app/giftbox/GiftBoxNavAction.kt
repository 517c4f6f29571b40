// App class: where the gift box screen leads — the ticket history, the games, or back.
package app.giftbox

enum class GiftBoxNavAction {
    ChargesList,
    Games,
    PopBack
}
