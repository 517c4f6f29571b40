/*
 * Keeps an atomic set of flag bits for a state object. setFlag only ever adds bits and works
 * without a lock.
 */
package app.collections;

import L.f_2;

public abstract class StateObjectBase implements StateRecordOwner {
    public final f_2 flags = new f_2(0);

    public final boolean hasFlag(int flag) {
        return (flag & flags.get()) != 0;
    }

    public final void setFlag(int flag) {
        int oldValue;
        int newValue;

        // The compare-and-set is retried until no other thread changed flags in between, so
        // concurrent setFlag calls for different bits do not drop each other's bit.
        do {
            oldValue = flags.get();

            if ((oldValue & flag) != 0) break; // Flag already set, no need to update

            newValue = oldValue | flag;
        } while (!flags.compareAndSet(oldValue, newValue));
    }
}
