/*
 * Index 0 or 1 reloads the current promo's details; any other index navigates back.
 */
package app.promo

class PromoActionLambda(
    private val viewModel: PromoViewModel,
    private val index: Int
) : Function0<Unit> {
    
    public override fun invoke() {
        when (index) {
            0, 1 -> viewModel.loadPromoDetails(viewModel.promoId);
            else -> viewModel.navigateBack();
        };
    }
}
