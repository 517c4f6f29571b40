// The app's GameInfoModel under the name MarketingActionsHandler builds it with.
package game

typealias GameParams = app.banners.GameInfoModel
