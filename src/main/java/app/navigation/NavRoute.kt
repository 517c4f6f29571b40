/*
 * Derives a route pattern and a matching deep link from a base route and argument names.
 */
package app.navigation

abstract class NavRoute(
    @JvmField val baseRoute: String,
    args: Array<String>,
    ) {
    // Each argument is appended as a "/{name}" placeholder
    val route: String = if (args.isEmpty()) {
        baseRoute
    } else {
        // For base "games" and args ["id"], route becomes "games/{id}".
        val builder = StringBuilder(baseRoute)
        for (arg in args) {
            builder.append("/{$arg}")
        }
        builder.toString()
    }
    val deepLink = "local-example-app://$route"
}
