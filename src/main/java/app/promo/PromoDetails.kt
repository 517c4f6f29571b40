/*
 * The loaded details of one promo; content has no fixed type and may be null.
 */
package app.promo

data class PromoDetails(
    val name: String,
    val promo: String,
    val description: String,
    val img: String?,
    val isNew: Boolean,
    val endDate: Long,
    val actionButton: ActionButton?,
    val content: List<Any>?
)
