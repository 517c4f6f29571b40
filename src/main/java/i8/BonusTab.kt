// App class: the two tabs of the bonuses screen.
package i8

enum class BonusTab {
    BONUSES,
    FREESPINS
}
