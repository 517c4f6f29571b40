// Stand-in for the chat SDK (not served): the visitor the app signs in with, a JSON text {"fields":{"id","display_name","info"},"hash"}.
package chat.rox.android.sdk.impl

import com.google.gson.JsonParser

class ProvidedVisitorFields(val json: String) {
    private val root = JsonParser.parseString(json).asJsonObject
    private val fields = root.getAsJsonObject("fields")

    val id: String = fields.get("id").asString
    val displayName: String? = fields.get("display_name")?.takeUnless { it.isJsonNull }?.asString
    val hash: String? = root.get("hash")?.takeUnless { it.isJsonNull }?.asString
}
