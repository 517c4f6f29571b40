// App class: a history period with bounds the player picks, in Unix seconds.
package history

data class CustomPeriod(override val from: Long, override val to: Long) : PopupType()
