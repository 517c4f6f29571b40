/*
 * Carries a back-navigation request: an optional route, whether that route is popped inclusively,
 * and the values returned as a result.
 */
package app.navigation

internal data class NavigateBack(val route: String?, val paramsAsResult: Map<String, Any?>, val inclusive: Boolean) : NavigationBase() {
    override fun hashCode(): Int {
        // A null route seeds the hash with 0.
        var result = route?.hashCode() ?: 0
        result = result * 31 + inclusive.hashCode()
        return result * 31 + paramsAsResult.hashCode()
    }

    override fun toString(): String {
        return "NavigateBack(route=" + route + ", inclusive=" + inclusive + ", paramsAsResult=" + paramsAsResult + ")"
    }
}
