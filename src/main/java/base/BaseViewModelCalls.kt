// Bridge: the shrunk build's names (package base) for BaseViewModel's calls in extension form: dismissAll and finishWithResult.
package base

import app.game.BaseViewModel

/** Closes every modal (BaseViewModel.dismissAll). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BaseViewModel.dismissAll() = dismissAll()

/** Goes back with [paramsAsResult] for the screen below (BaseViewModel.navigateWithParams); [mask] is the compiled call's default mask. */
@Suppress("UNUSED_PARAMETER")
fun BaseViewModel.finishWithResult(paramsAsResult: Map<String, Any?>, mask: Int) = navigateWithParams(paramsAsResult)
