// Join: the shrunk build's name for the bonuses screen's tabs (BonusTab).
package i8

typealias t_2 = BonusTab
