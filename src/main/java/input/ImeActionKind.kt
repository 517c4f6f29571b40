// Bridge: the shrunk build's invented name ImeActionKind for ImeAction's static helpers on its packed Int (equals-impl0, toString-impl).
package input

import androidx.compose.ui.text.input.ImeAction

object ImeActionKind {
    /** ImeAction.equals-impl0(a, b) */
    @JvmStatic
    fun matches(a: Int, b: Int): Boolean = a == b

    /** ImeAction.toString-impl(value); hashCode() of an ImeAction is its packed Int. */
    @JvmStatic
    fun describe(value: Int): String = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
