package app.promo

/**
 * One class serves listeners taking either a whole Promo or its Long id.
 */
class PromoDetailsCallback(
    private val onClick: (Any) -> Unit,
    private val promo: Promo,
    private val index: Int
) : Function0<Unit> {
    
    public override fun invoke() {
        // Index 0 passes the whole promo, any other index only its id
        when (index) {
            0 -> onClick.invoke(promo);
            else -> onClick.invoke(promo.id);
        };
    }
}
