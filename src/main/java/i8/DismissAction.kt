// App object, written from its caller (i8.CancelDialogBuilder): the cancel dialogs' dismiss buttons; they add nothing to the sheet's own hiding.
package i8

object DismissAction {
    val bonus: () -> Unit = {}
    val freespin: () -> Unit = {}
}
