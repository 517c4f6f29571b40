// A one-element ValueList (kotlin-reflect's OneElementArrayMap; kotlin-reflect is not in the build), written from its caller ReadOnlyIterator (kind 0 reads element).
package app.types;

import java.util.Iterator;

public final class InstallMetricsState extends ValueList {
    public final Object element;
    public final int index;

    public InstallMetricsState(Object element, int index) {
        this.element = element;
        this.index = index;
    }

    @Override
    public Object get(int i8) {
        return i8 == this.index ? this.element : null;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public void setItem(int i8, Object obj) {
        throw new IllegalStateException();
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, 0);
    }
}
