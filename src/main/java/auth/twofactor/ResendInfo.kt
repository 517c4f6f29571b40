// App class: the two-factor screen's resend timer: the time left until a new code may be asked for, and whether a code is awaited.
package auth.twofactor

data class ResendInfo(
    val timeRemainingMs: Long = 0L,
    val resendAvailable: Boolean = false,
)
