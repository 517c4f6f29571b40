// App class: what the empty bonuses and free spins tabs offer instead (BonusItemAction hands it to BonusViewModel.onAction).
package i8

enum class BonusListItem {
    PROMOTIONS,
    GAMES
}
