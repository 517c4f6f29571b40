// Stand-in for the chat SDK (not served): the SDK's shared Gson, read through c(class, json) as Rox.getPushNotification calls it.
package chat.rox.android.sdk.impl

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.s_2

object InternalUtils {
    @JvmField
    val gson = Reader(Gson())

    class Reader(val gson: Gson) {
        /** Gson's fromJson, class first; a malformed text throws s_2. */
        fun <T> c(classOfT: Class<T>, json: String): T? = try {
            gson.fromJson(json, classOfT)
        } catch (e: JsonParseException) {
            throw s_2(e)
        }
    }
}
