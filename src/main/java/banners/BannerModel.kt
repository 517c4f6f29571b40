// The app's BannerModel under the name MarketingActionRouter imports.
package banners

typealias BannerModel = app.banners.BannerModel
