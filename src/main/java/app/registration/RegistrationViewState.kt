/*
 * Immutable registration screen state: variant, phone-code items, loading flag.
 */
package app.registration

import app.remoteconfig.RemoteConfigVariant

data class RegistrationViewState(
        val screenVariant: RemoteConfigVariant,
        val phoneCodeItems: List<*>,
        val loading: Boolean
)
