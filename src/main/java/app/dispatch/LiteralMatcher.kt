/*
 * Compares a fixed string against a slice of text, can throw an exception carrying that string,
 * and prints itself in a form chosen by searchVector.
 */
package app.dispatch

import ui.textfield.PainterResources

import android.text.TextUtils

// [searchVector] selects which behaviour this instance has.
class LiteralMatcher(var valueObject: String, val searchVector: Int) : SearchViewModel, com.google.gson.internal.o_2 {
    /**
     * The one-argument constructor uses 5, so toString returns the bare string.
     */
    constructor(name: String) : this(name, 5)

    override fun asSelf(): Any = this

    override fun match(char: CharSequence, startPos: Int, endPos: Int, arg: EntryIterator): Boolean {
        return if (TextUtils.equals(char.subSequence(startPos, endPos), valueObject)) {
            // On an exact match the lowest two flag bits are kept and bit 4 is set, so flags 11
            // become 7, and false is returned.
            arg.flags = (arg.flags and 3) or 4
            false
        } else true
    }

    override fun q(): Any {
        when (searchVector) {
            3 -> throw com.google.gson.o_2(valueObject)
            else -> throw com.google.gson.o_2(valueObject)
        }
    }

    override fun toString(): String {
        when (searchVector) {
            5 -> return valueObject
            6 -> return PainterResources.appendAndBuild(StringBuilder("<"), valueObject, '>')
            else -> return super.toString()
        }
    }
}
