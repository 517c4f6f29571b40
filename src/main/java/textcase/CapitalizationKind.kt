// Bridge: the shrunk build's invented name CapitalizationKind for KeyboardCapitalization's static helpers on its packed Int (equals-impl0, toString-impl).
package textcase

import androidx.compose.ui.text.input.KeyboardCapitalization

object CapitalizationKind {
    /** KeyboardCapitalization.equals-impl0(a, b) */
    @JvmStatic
    fun matches(a: Int, b: Int): Boolean = a == b

    /** KeyboardCapitalization.toString-impl(value); hashCode() of a KeyboardCapitalization is its packed Int. */
    @JvmStatic
    fun describe(value: Int): String = listOf(
        KeyboardCapitalization.Unspecified, KeyboardCapitalization.None, KeyboardCapitalization.Characters,
        KeyboardCapitalization.Words, KeyboardCapitalization.Sentences,
    ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
