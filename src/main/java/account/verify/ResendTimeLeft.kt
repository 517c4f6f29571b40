// App class: the contacts screen's timers (milliseconds left) and whether an SMS code was asked for; ResendInfo is the name the screen uses.
package account.verify

data class ResendTimeLeft(
    /** Until the confirmation e-mail may be sent again. */
    val emailResendTimeLeft: Long,
    /** Whether an SMS code was asked for, so the code field shows. */
    val phoneEnabled: Boolean,
    /** Until a new SMS code may be asked for. */
    val phoneResendTimeLeft: Long,
    /** Until the sent SMS code expires (negative once it has). */
    val codeTimeLeft: Long,
)

typealias ResendInfo = ResendTimeLeft
