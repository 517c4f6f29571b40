/*
 * Selected-section state; the no-argument form means id 0 with no display name.
 */
package app.games2

class SelectedSection : ProviderStateBase {

    val displayName: String?

    constructor() : this(0L, null)

    constructor(
        id: Long,
        displayName: String?
    ) : super(id, null, 2) {
        this.displayName = displayName
    }
}
