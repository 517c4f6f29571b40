/*
 * Builds the Firebase Remote Config setup when an instance is created. It sets a 60-second minimum
 * fetch interval, loads defaults from an XML resource and logs. It then starts a fetch whose
 * completion goes to OnFetchCompleteListener, which gets this manager. variant is VARIANT_B until
 * something sets it.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.flow.MutableStateFlow
import logging.LoggerHolder
import callbacks.OnFetchCompleteListener

class RemoteConfigManager {

    val remoteConfig = FirebaseRemoteConfig.getInstance()

    val variant: MutableStateFlow<RecoveryNavAction> = MutableStateFlow(RecoveryNavAction.VARIANT_B)

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()

        // The settings and the defaults are applied asynchronously, and the fetch below starts
        // without waiting for either.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Load default values from resources (R.xml.remote_config_defaults)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Fetch latest values
        LoggerHolder.log()
        // fetch(720L) gives its own 720-second minimum interval for this call instead of the
        // 60-second setting.
        remoteConfig.fetch(720L).b(OnFetchCompleteListener(this, 3))
    }
}
