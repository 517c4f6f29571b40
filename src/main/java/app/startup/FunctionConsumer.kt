/*
 * Adapts a (Any?) -> Unit callback to an OnSuccessListener; both mode branches pass the result
 * through unchanged.
 */
package app.startup

import com.google.android.gms.tasks.OnSuccessListener

class FunctionConsumer(val mode: Int, val callback: (Any?) -> Unit) :
    OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                callback(result)
            }

            else -> {
                callback(result)
            }
        }
    }
}
