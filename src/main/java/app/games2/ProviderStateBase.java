package app.games2;

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public abstract class ProviderStateBase {
    /**
     * $stable is taken as is from ProviderSystemsItem.
     */
    public static final int $stable = ProviderSystemsItem.$stable;
    public final Long systemId;
    public final ProviderSystemsItem system;

    // A set bit in defaultsMask replaces the matching argument with its default (null).
    public ProviderStateBase(Long systemId, ProviderSystemsItem system, int defaultsMask) {
        // For example, mask 1 keeps only system, mask 2 keeps only systemId, mask 0 keeps both.
        Long id = (defaultsMask & 1) != 0 ? null : systemId;
        ProviderSystemsItem item = (defaultsMask & 2) != 0 ? null : system;
        this.systemId = id;
        this.system = item;
    }
}
