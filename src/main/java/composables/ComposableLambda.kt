// Bridge: the shrunk build's invented name ComposableLambda for Compose's ComposableLambdaImpl, built as its callers build it.
package composables

import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), built from (block, tracked, key) as the callers pass them. */
class ComposableLambda(block: Any, tracked: Boolean, key: Int) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
