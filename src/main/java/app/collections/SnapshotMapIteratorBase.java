/*
 * Shared cursor state for SnapshotStateMap iterators. It keeps the entry to hand out next and the
 * one handed out last. It also records the map's modification count so that remove can detect
 * changes made outside the iterator.
 */
package app.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public abstract class SnapshotMapIteratorBase {
    public final SnapshotStateMap map;
    public final Iterator iterator;
    public int modification;
    public Map.Entry next;
    public Map.Entry previous;

    public SnapshotMapIteratorBase(SnapshotStateMap map, Iterator iterator) {
        this.map = map;
        this.iterator = iterator;
        // The count is taken before the first advance, so remove compares against the state in
        // which iteration began.
        this.modification = map.readable().modification;
        // This primes next so that hasNext is correct before the first call; an empty iterator
        // leaves next null.
        this.advance();
    }

    public final void advance() {
        // Shifting next into previous before fetching keeps previous as the entry most recently
        // handed out.
        this.previous = this.next;
        Iterator iterator = this.iterator;
        this.next = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final void remove() {
        SnapshotStateMap map = this.map;
        // A mismatch means the map changed after construction or after the iterator's last remove.
        if (map.readable().modification != this.modification) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.previous;
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        // Clearing previous makes a second remove without an intervening next throw
        // IllegalStateException.
        this.previous = null;
        Unit unit = Unit.INSTANCE;
        // The count is read again after removing, so this iterator's own change is not later taken
        // for an outside one.
        this.modification = map.readable().modification;
    }
}
