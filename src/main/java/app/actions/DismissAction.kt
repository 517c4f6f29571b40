// App object: the callback modal's default cross action; it adds nothing to the sheet's own hiding.
package app.actions

object DismissAction : () -> Unit {
    override fun invoke() {}
}
