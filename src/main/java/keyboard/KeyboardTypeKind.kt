// Bridge: the shrunk build's invented name KeyboardTypeKind for KeyboardType's static helpers on its packed Int (equals-impl0, toString-impl).
package keyboard

import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypeKind {
    /** KeyboardType.equals-impl0(a, b) */
    @JvmStatic
    fun matches(a: Int, b: Int): Boolean = a == b

    /** KeyboardType.toString-impl(value); hashCode() of a KeyboardType is its packed Int. */
    @JvmStatic
    fun describe(value: Int): String = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
