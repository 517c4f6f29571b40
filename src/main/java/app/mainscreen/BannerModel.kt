// The app's BannerModel under the name the main screen's files use.
package app.mainscreen

typealias BannerModel = app.banners.BannerModel
