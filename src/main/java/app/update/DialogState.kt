// App class: the update dialog's state, combined by InitialLoadCoroutine from the download's progress and loading flag.
package app.update

data class DialogState(val isLoading: Boolean, val progress: Float)
