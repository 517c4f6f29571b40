// Bridge: the shrunk build's readable route key for the gift boxes screen (app.navigation.GiftBoxesScreen).
package D7

typealias GiftBoxesScreen = app.navigation.GiftBoxesScreen
