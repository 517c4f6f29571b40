// Bridge: the shrunk build's name for Compose's ComposableLambdaImpl; a class, as Java files construct it.
package T

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), built from (block, tracked, key) as the callers pass them. */
class c_2(val block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
