/*
 * A shared provider state with neither a system id nor a system. Mask 3 sets both default bits, so
 * the base constructor stores null for both arguments.
 */
package app.games2;

import ua.pelrenor.data.network.retrofit.dto.response.ProviderSystemsItem;

public final class EmptyProviderState extends ProviderStateBase {
    public static final EmptyProviderState INSTANCE = new EmptyProviderState(null, null, 3);

    public EmptyProviderState(Long systemId, ProviderSystemsItem system, int defaultsMask) {
        super(systemId, system, defaultsMask);
    }
}
