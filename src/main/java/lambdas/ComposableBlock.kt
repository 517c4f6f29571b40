// Bridge: the shrunk build's invented name ComposableBlock for Compose's ComposableLambdaImpl, built as its callers build it.
package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), built from (block, tracked, key) as the callers pass them. */
class ComposableBlock(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
