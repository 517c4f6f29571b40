// App enum: the A/B variant of a screen that Remote Config picks (the registration form's, and the recovery's under the name RemoteConfigManager gives it).
package app.remoteconfig

enum class RemoteConfigVariant {
    VARIANT_A,
    VARIANT_B,
}

/** The same variant under the name RemoteConfigManager's state uses. */
typealias RecoveryNavAction = RemoteConfigVariant
