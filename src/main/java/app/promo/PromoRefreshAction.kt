/*
 * While the view model reports loading, navigates between the promo and promo details routes with
 * true as the last argument; otherwise calls navigateWithParams.
 */
package app.promo

import app.navigation.PromoDetailsScreen
import app.navigation.PromoScreen

class PromoRefreshAction(
    private val viewModel: PromoViewModel
) : Function0<Unit> {
    
    public override fun invoke() {
        val current = viewModel.loading;
        if (current) {
            viewModel.navigate(PromoScreen.instance.route, PromoDetailsScreen.instance.route, true);
        } else {
            viewModel.navigateWithParams();
        }
    }
}
