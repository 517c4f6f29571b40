// Bridge: the shrunk build's D7.V_2, the destination body of the casino, tv-games and live-dealers routes: app.navigation.ProviderResultScreen.
package D7

typealias V_2 = app.navigation.ProviderResultScreen
