// App type: the callback that opens a game a marketing action names (its id, provider and title).
package app.ui

typealias DispatchingLambda = (Long?, String?, String?) -> Unit
