/*
 * Yields one element and then reports exhaustion: hasRemaining starts true, the first next()
 * clears it and returns the element, and any later next() throws NoSuchElementException; remove
 * throws for every kind.
 */
package app.types;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Iterates over a single value; kind 0 unwraps the element of an InstallMetricsState.
public final class ReadOnlyIterator implements Iterator, S4.a_2 {
    public final int kind;
    public final Object value;
    /**
     * Cleared once and never reset, so an instance cannot be iterated a second time.
     */
    public boolean hasRemaining;

    public ReadOnlyIterator(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
        this.hasRemaining = true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.hasRemaining) {
                    this.hasRemaining = false;
                    // For kind 0, value must be an InstallMetricsState, or this cast throws
                    // ClassCastException.
                    return ((InstallMetricsState) this.value).element;
                }
                throw new NoSuchElementException();
            default:
                if (this.hasRemaining) {
                    this.hasRemaining = false;
                    return this.value;
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both branches throw; kind only decides whether the exception carries a message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
