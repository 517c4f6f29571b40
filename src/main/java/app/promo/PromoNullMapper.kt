/*
 * Maps every promo id, null included, to no promo, because it always returns null.
 */
package app.promo

class PromoNullMapper : Function1<Long?, Promo?> {
    
    public override fun invoke(promoId: Long?): Promo? {
        return null;
    }
}
