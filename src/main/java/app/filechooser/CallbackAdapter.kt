package app.filechooser

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.a_2
import androidx.compose.ui.node.Y

class CallbackAdapter(
    val kind: Int,
    val target: Any,
    val state: Any,
) : (Any?) -> Unit {
    /**
     * Kind 0 needs a Boolean argument, and a false result answers the callback with null. Other
     * kinds need a Modifier argument. Any other type throws.
     */
    override fun invoke(p: Any?) {
        when (this.kind) {
            // On a successful result, hands [target] to the pending file chooser callback, else null.
            0 -> (state as MutableState<ValueCallback<Array<Uri>>?>).value
                ?.onReceiveValue(if (p as Boolean) arrayOf(target as Uri) else null)
            else -> (this.target as a_2).Y((p as Modifier).then(state as Modifier))
        }
    }
}
