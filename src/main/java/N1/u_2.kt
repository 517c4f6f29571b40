// Bridge: the shrunk build's name for navigation's NavDeepLinkDslBuilder (b = uriPattern).
package N1

import androidx.navigation.NavDeepLinkDslBuilder

typealias u_2 = NavDeepLinkDslBuilder

var NavDeepLinkDslBuilder.b: String?
    get() = uriPattern
    set(value) {
        uriPattern = value
    }
