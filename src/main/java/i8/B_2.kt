// Join: the shrunk build's name for the bonuses screen's view model (BonusViewModel).
package i8

typealias B_2 = BonusViewModel
