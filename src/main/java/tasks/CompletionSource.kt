// Bridge: the shrunk build's per-file name for play-services-tasks' TaskCompletionSource.
package tasks

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
