/*
 * Wraps the element in an iterator's previous slot as a mutable entry whose writes go back to that
 * iterator's map.
 */
package app.collections

import java.util.ConcurrentModificationException

class MapEntry(val map: SnapshotMapIterator) : MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any?
    var _value: Any?

    init {
        val next = map.previous!!
        key = next.key
        _value = next.value
    }

    override val value: Any?
        get() = _value

    override fun setValue(newValue: Any?): Any? {
        // Writing is refused with ConcurrentModificationException once the builder's modCount no
        // longer matches the iterator's.
        if (this.map.map.builder().modCount != this.map.modCount) {
            throw ConcurrentModificationException()
        }
        val old = _value
        this.map.map[key] = newValue
        _value = newValue
        return old
    }
}
