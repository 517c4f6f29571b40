/*
 * Abstract mutable sequence addressed by int position, with get, setItem, size and iteration;
 * AbstractCollectionView reads it through size and iterator.
 */
package app.types;

import java.util.Iterator;

public abstract class ValueList implements Iterable, S4.a_2 {
    public abstract Object get(int i8);

    public abstract int size();

    public abstract void setItem(int i8, Object obj);

    @Override // java.lang.Iterable
    public abstract Iterator iterator();
}
