// Stand-in for the chat SDK (not served): an error reported to the app, its type (an enum of the SDK) and its text.
package chat.rox.android.sdk.impl

class RoxErrorImpl(@JvmField val a: Enum<*>, private val errorString: String?) {
    fun getErrorString(): String = errorString ?: a.name
}
