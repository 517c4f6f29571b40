// App lambda, written from its caller (i8.CancelDialogBuilder): a dialog's confirm button, running the action it wraps (id tells which dialog).
package app.dispatch3

class h0_2(private val action: () -> Unit, private val id: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
