/*
 * Wraps the ValueList in source: isEmpty and iterator both delegate to it, so source must be set
 * before either is called.
 */
package app.types;

import java.util.Iterator;

public abstract class AbstractCollectionView implements Iterable, S4.a_2 {
    public ValueList source;

    public final boolean isEmpty() {
        return this.source.size() == 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
