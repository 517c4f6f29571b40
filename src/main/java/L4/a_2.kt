// Bridge: the shrunk build's name for kotlin's EnumEntries as Java code declares it (a class, since Java cannot see a type alias): an enum's entries as a list.
package L4

import kotlin.enums.EnumEntries

class a_2<E : Enum<E>>(entries: EnumEntries<E>) : List<E> by entries
