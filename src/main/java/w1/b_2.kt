// Bridge: an unidentified library interface with one method, e, that MarketingActionsNavigationManager implements (handing the request to its navigation callback).
package w1

interface b_2 {
    fun e(request: a_2): Any?
}

/** The request b_2.e receives; unidentified, so any value. */
typealias a_2 = Any
