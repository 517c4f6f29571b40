/*
 * Section built from server data; getName returns the route, not displayName.
 */
package app.games2

data class DynamicSection(
    private val id: Long,
    val displayName: String,
    val img: String,
    val route: String
) : ProviderEntry() {

    override fun getName(): String = route

    override fun getId(): Long = id
}
