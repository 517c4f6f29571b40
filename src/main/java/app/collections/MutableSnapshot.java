/*
 * A read-only snapshot that counts references to itself and to the ReadonlySnapshot children it
 * creates. The count starts at 1 for the snapshot itself, each child's constructor calls onEnter,
 * and each onLeave, from a child's dispose or from its own, decrements the count. It reports no
 * write observer and throws on any modification.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class MutableSnapshot extends Snapshot {
    public final Function1 readObserver;
    public int refCount;

    public MutableSnapshot(int id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        // The initial 1 stands for this snapshot's own use, which its own dispose gives up through
        // onLeave.
        refCount = 1;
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
    public void dispose() {
        // Once disposed is set, a repeated dispose does not call onLeave again.
        if (!disposed) {
            onLeave();
            super.dispose();
        }
    }

    @Override
    public void onEnter() {
        refCount++;
    }

    // Deactivates once this snapshot and every nested one have left.
    @Override
    public void onLeave() {
        refCount--;
        if (refCount == 0) deactivate();
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void apply() {
        // Nothing to do
    }

    @Override
    public void recordModified(StateRecordOwner state) {
        L.l1_2 threadSnapshot = SnapshotKt.threadSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot".toString());
    }

    @Override
    public Snapshot takeNestedMutableSnapshot(Function1 readObserver) {
        // The child shares this id and invalid set, and its constructor calls onEnter here. For
        // example, refCount goes 1 to 2 with one child, then disposing the child and then this
        // snapshot takes it 2 to 1 to 0, so deactivate runs only on the second dispose.
        SnapshotKt.addNestedSnapshot(this);
        return new ReadonlySnapshot(id, invalid, readObserver, this);
    }
}
