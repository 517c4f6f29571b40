// App function: a value as JSON for a route argument (buildRoute URL-encodes it).
package app.verification

import com.google.gson.Gson

fun Any.toEncodedJson(): String = Gson().toJson(this)
