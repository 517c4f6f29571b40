// Bridge: the shrunk build's short name for play-services-tasks' Task.addOnCompleteListener, as RemoteConfigManager calls it.
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

fun <T> Task<T>.b(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)
