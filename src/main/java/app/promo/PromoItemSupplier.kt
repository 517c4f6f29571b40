/*
 * Builds a PromoItem from the stored index and target through promoItemOf; every type value makes
 * the same promoItemOf(index, target) call.
 */
package app.promo

import items.PromoItem
import items.promoItemOf

class PromoItemSupplier(
    private val type: Int,
    private val index: Long,
    private val target: Boolean,
) : Function0<PromoItem> {
    
    public override fun invoke(): PromoItem {
        return when (type) {
            0 -> promoItemOf(index, target);
            else -> promoItemOf(index, target);
        };
    }
}
