/*
 * A single iterator class over a SnapshotStateMap that yields entries, keys or values according to
 * kind. It is built on the one-ahead cursor in SnapshotMapIteratorBase.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;

// kind 0 iterates entries, 1 keys, anything else values.
public final class SnapshotMapIterator extends SnapshotMapIteratorBase implements Iterator, S4.a_2 {
    public final int kind;

    public SnapshotMapIterator(SnapshotStateMap map, Iterator entries, int kind) {
        super(map, entries);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                // The entry case advances first and then checks previous, which now holds the
                // entry that was pending. MapEntry receives the iterator itself.
                this.advance();
                if (this.previous == null) {
                    // previous is null here only when there was no pending entry, meaning the
                    // iteration was already exhausted.
                    throw new IllegalStateException();
                }
                return new MapEntry(this);
            }
            case 1: {
                // The key and value cases read next before advancing. After the advance, previous
                // holds the same entry, which remove relies on.
                Map.Entry entry = this.next;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getKey();
            }
            default: {
                Map.Entry entry = this.next;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                this.advance();
                return entry.getValue();
            }
        }
    }
}
