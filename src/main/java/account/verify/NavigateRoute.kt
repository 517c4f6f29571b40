// App constants: the routes the contacts screen links to.
package account.verify

import app.navigation.ProfileInfoScreen

object NavigateRoute {
    /** The account details (profile_info). */
    val ACCOUNT_PROFILE: String = ProfileInfoScreen.instance.route
}
