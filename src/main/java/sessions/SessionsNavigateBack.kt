// App function: the sessions screen's back action (NavigationAction index 7).
package sessions

fun SessionsViewModel.navigateBack() = navigateWithParams()
