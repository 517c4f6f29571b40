/*
 * An immutable keyboard configuration whose capitalization is always 0 and whose autoCorrect is
 * always true. Keyboard type and IME action come from the constructor unless the defaults mask
 * overrides them. Equality goes through each kind's matches helper and hashing through the mixers,
 * so two instances match only when all four fields match.
 */
package ui.textfield

import hashing.HashHelper
import input.ImeActionKind
import keyboard.KeyboardTypeKind
import textcase.CapitalizationKind

class KeyboardOptions(keyboardType: Int, imeAction: Int, defaultsMask: Int) {
    val capitalization: Int
    val autoCorrect: Boolean
    val keyboardType: Int
    val imeAction: Int

    init {
        // Bits 4 and 8 of the mask replace the keyboard type and IME action with 1
        val resolvedKeyboardType = if ((defaultsMask and 4) != 0) 1 else keyboardType
        val resolvedImeAction = if ((defaultsMask and 8) != 0) 1 else imeAction
        capitalization = 0
        autoCorrect = true
        this.keyboardType = resolvedKeyboardType
        this.imeAction = resolvedImeAction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (!CapitalizationKind.matches(capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!KeyboardTypeKind.matches(keyboardType, other.keyboardType)) return false
        if (!ImeActionKind.matches(imeAction, other.imeAction)) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from capitalization times 31, which is 0 because capitalization is fixed at 0. It
        // then chains autoCorrect, keyboardType and imeAction through the mixers with multiplier
        // 31.
        val capitalizationHash = capitalization.hashCode() * 31
        val withAutoCorrect = HashHelper.mixBoolean(autoCorrect, capitalizationHash, 31)
        val withKeyboardType = HashMixer.mixInt(keyboardType, withAutoCorrect, 31)
        return HashMixer.mixInt(imeAction, withKeyboardType, 31)
    }

    override fun toString(): String =
        "KeyboardOptions(capitalization=${CapitalizationKind.describe(capitalization)}, autoCorrect=$autoCorrect, " +
            "keyboardType=${KeyboardTypeKind.describe(keyboardType)}, imeAction=${ImeActionKind.describe(imeAction)}, " +
            "platformImeOptions=null)"

    companion object {
        @JvmField
        val DEFAULT: KeyboardOptions = KeyboardOptions(0, 0, 31)
    }
}
