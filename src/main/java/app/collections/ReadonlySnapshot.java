/*
 * A read-only child snapshot that takes its id and invalid set from its creator. It holds its
 * parent's reference count through onEnter at construction and onLeave at disposal. Its read
 * observer runs the given observer before the parent's, or reuses the parent's when none is given.
 * Writes throw IllegalStateException, and taking a nested snapshot creates a sibling on the same
 * parent.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot extends Snapshot {
    public final Snapshot parent;
    public final Function1 readObserver;

    public ReadonlySnapshot(int id, SnapshotIdSet invalid, Function1 readObserver, Snapshot parent) {
        super(id, invalid);
        this.parent = parent;

        // This registers with the parent first, so the parent's count covers this snapshot until
        // dispose calls onLeave.
        parent.onEnter();

        // Combine the given read observer with the parent's one.
        if (readObserver != null) {
            Function1 parentReadObserver = parent.getReadObserver();
            if (parentReadObserver != null) {
                // The given observer comes first in the chain and the parent's second.
                readObserver = new ChainedObserver(readObserver, parentReadObserver, 1);
            }
        } else {
            readObserver = parent.getReadObserver();
        }
        this.readObserver = readObserver;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            // deactivate runs only when the id differs from the parent's. Children from
            // MutableSnapshot.takeNestedMutableSnapshot share the parent's id, so for them only
            // the parent's count drops.
            if (this.id != parent.getId()) {
                deactivate();
            }

            parent.onLeave();
            super.dispose();
        }
    }

    @Override
    public Function1 getReadObserver() {
        return readObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void onEnter() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public void onLeave() {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public void apply() {
        // Nothing to do for a read-only snapshot
    }

    @Override
    public void recordModified(StateRecordOwner state) {
        L.l1_2 threadSnapshot = SnapshotKt.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public Snapshot takeNestedMutableSnapshot(Function1 readObserver) {
        // The sibling is built on parent, so its constructor raises the parent's count, not this
        // snapshot's.
        return new ReadonlySnapshot(id, invalid, mergedWithOwnObserver(readObserver), parent);
    }

    private Function1 mergedWithOwnObserver(Function1 observer) {
        Function1 own = this.readObserver;
        // When own is null or is just the parent's observer, the sibling's constructor will chain
        // the parent's observer anyway, so only the given observer is passed. Otherwise own is
        // chained after the given observer so that it is kept.
        if (own == null || own == parent.getReadObserver()) {
            return observer;
        }
        return observer == null ? own : new ChainedObserver(observer, own, 1);
    }
}
