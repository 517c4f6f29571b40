/*
 * A concrete provider state that passes its system id, system and defaults mask unchanged to
 * ProviderStateBase.
 */
package app.games2;

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public final class ProviderState extends ProviderStateBase {
    public ProviderState(Long systemId, ProviderSystemsItem system, int defaultsMask) {
        super(systemId, system, defaultsMask);
    }
}
