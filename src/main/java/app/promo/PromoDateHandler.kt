/*
 * Navigates from the promo list to the details screen path for the given promo id.
 */
package app.promo

import app.navigation.PromoDetailsScreen

class PromoDateHandler(
    private val viewModel: PromoListViewModel
) : Function1<Long, Unit> {
    
    public override fun invoke(promoId: Long) {
        viewModel.navigate(PromoDetailsScreen.instance.toPath(promoId, false));
    }
}
