/*
 * View model that starts with empty balance, chip and level holders and, on construction, launches
 * two coroutines that fill them.
 */
package app.game2;

import i6.G_2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import l6.E0_2;
import l6.r0_2;

import app.game.BaseViewModel;

public final class ShopViewModel extends BaseViewModel {
    public final E0_2 balance;
    public final E0_2 chips;
    public final E0_2 levels;
    
    
    public ShopViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // balance starts as a BalanceValue wrapping two empty lists, not as an empty list itself.
        this.balance = r0_2.c(new BalanceValue(emptyList, emptyList));
        this.chips = r0_2.c(emptyList);
        this.levels = r0_2.c(emptyList);
        // The holders are assigned before any launch because both continuations write into this
        // instance's fields once they run.
        CoroutineScope viewModelScope = I0.k_2.v(this);
        BalanceLoadContinuation balanceLoadContinuation = new BalanceLoadContinuation(this, null);
        G_2.I0(viewModelScope, null, null, balanceLoadContinuation, 3);
        CoroutineScope viewModelScope2 = I0.k_2.v(this);
        LoadListsContinuation loadListsContinuation = new LoadListsContinuation(this, null);
        G_2.I0(viewModelScope2, null, null, loadListsContinuation, 3);
    }
}
