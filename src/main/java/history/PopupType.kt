// App class: the period of the operation history filter (week, month, or a custom range), in Unix seconds.
package history

/** The bounds the history request sends as timeFrom and timeTo. */
abstract class PopupType {
    abstract val from: Long
    abstract val to: Long
}
