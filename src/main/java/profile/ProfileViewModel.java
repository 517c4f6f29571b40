/*
 * Sets up contentState, seeded with RecoveryScreenKt(null, false), and sessionState, seeded with
 * N_2.a, then starts ContentCollector and ProviderHolder through G_2.I0 and registers an
 * ActionLambda with observeFirstEmission; both fields are assigned before any of these receive
 * this.
 */
package profile;

import F4.N_2;

import I0.k_2;

import i6.G_2;

import l6.E0_2;
import l6.r0_2;

import app.game.BaseViewModel;

import app.ui.compose22.ActionLambda;

public final class ProfileViewModel extends BaseViewModel {
    public final E0_2 contentState;
    public final E0_2 sessionState;

    public ProfileViewModel() {
        E0_2 contentFlow = r0_2.c(new RecoveryScreenKt(null, false));
        this.contentState = contentFlow;
        E0_2 sessionFlow = r0_2.c(N_2.a);
        this.sessionState = sessionFlow;
        G_2.I0(k_2.v(this), null, null, new ContentCollector(this, null), 3);
        G_2.I0(k_2.v(this), null, null, new ProviderHolder(this, null), 3);
        observeFirstEmission(new ActionLambda(this, 9));
    }
}
