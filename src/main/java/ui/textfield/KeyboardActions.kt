/*
 * A value holder for six optional keyboard action callbacks, with equality and hashing over all
 * six.
 */
package ui.textfield

class KeyboardActions {
    val onDone: Function1<*, *>? = null
    val onGo: Function1<*, *>? = null
    val onNext: Function1<*, *>? = null
    val onPrevious: Function1<*, *>? = null
    val onSearch: Function1<*, *>? = null
    val onSend: Function1<*, *>? = null

    /**
     * Two instances are equal when all six callbacks are equal. Each field is a val initialized to
     * null, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardActions) return false
        return onDone == other.onDone &&
            onGo == other.onGo &&
            onNext == other.onNext &&
            onPrevious == other.onPrevious &&
            onSearch == other.onSearch &&
            onSend == other.onSend
    }

    /**
     * Folds each callback's hash into a running total multiplied by 31, counting null as 0. With
     * every field null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = onDone?.hashCode() ?: 0
        result = result * 31 + (onGo?.hashCode() ?: 0)
        result = result * 31 + (onNext?.hashCode() ?: 0)
        result = result * 31 + (onPrevious?.hashCode() ?: 0)
        result = result * 31 + (onSearch?.hashCode() ?: 0)
        result = result * 31 + (onSend?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val DEFAULT: KeyboardActions = KeyboardActions()
    }
}
