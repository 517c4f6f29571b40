// App function: a route with its arguments filled in ("{name}" placeholders, or "/value" after a base route), values URL-encoded.
package destinations

import android.net.Uri

fun buildRoute(route: String, args: Array<out Pair<String, Any?>>): String {
    var path = route
    for ((name, value) in args) {
        val encoded = Uri.encode(value.toString())
        val placeholder = "{$name}"
        path = if (path.contains(placeholder)) path.replace(placeholder, encoded) else "$path/$encoded"
    }
    return path
}
