// App class written from its caller (app.ui.compose3.GameTileContent): what a game tile shows; badgeVisible asks for the corner badge (null: none).
package app.games2

data class GameTileState(val badgeVisible: Boolean?)
