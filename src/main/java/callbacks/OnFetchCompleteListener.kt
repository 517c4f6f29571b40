// App class: the completion listener RemoteConfigManager hands its fetch (kind 3): once the fetch succeeds, the fetched values are activated.
package callbacks

import app.remoteconfig.RemoteConfigManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class OnFetchCompleteListener(private val owner: Any, private val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        when (kind) {
            3 -> if (task.isSuccessful) (owner as RemoteConfigManager).remoteConfig.activate()
            else -> Unit
        }
    }
}
