// The app's sizes under the theme package's name: the same object as app.ui.theme.AppDimens.
package theme

typealias AppDimens = app.ui.theme.AppDimens
