// App interface: what a button logs to analytics when it is pressed (UpdateDialogContent's download button).
package analytics

fun interface ButtonTracker {
    fun track()
}
