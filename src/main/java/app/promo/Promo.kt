/*
 * One promo entry as a value type; promo, img and actionButton may be null.
 */
package app.promo

data class Promo(
    val id: Long,
    val name: String,
    val promo: String?,
    val description: String,
    val img: String?,
    val isDetailed: Boolean,
    val isNew: Boolean,
    val endDate: Long,
    val actionButton: ActionButton?
)
