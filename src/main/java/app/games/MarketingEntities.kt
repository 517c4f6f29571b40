// The app's navigation items under the names MarketingActionRouter and PushAction use.
package app.games

typealias CommonMarketingEntity = NavigationItem

typealias DeepLinkNavigationModel = PushAction

typealias GameInfo = app.banners.GameInfoModel
