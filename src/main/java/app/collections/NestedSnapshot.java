/*
 * A mutable-snapshot wrapper that delegates id, invalid set, write count, modified set, read-only
 * status, apply and recordModified to its parent, or to the current global snapshot when the
 * parent is null. Its read and write observers are computed by static helpers before the
 * superclass constructor runs. Each merges the given observer with the parent's, or else with the
 * global snapshot's. The setters for write count, invalid set and modified set call
 * throwUnsupported, while setId forwards. With propagateDispose set, disposing the wrapper also
 * disposes its parent, and this is how takeNestedSnapshot ties a wrapper to the snapshot it takes.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class NestedSnapshot extends MutableSnapshot2 {
    public final MutableSnapshot2 parent;
    public final boolean readOnly;
    public final boolean propagateDispose;

    public NestedSnapshot(
        final MutableSnapshot2 parent,
        Function1 readObserver,
        Function1 writeObserver,
        boolean readOnly,
        boolean propagateDispose
    ) {
        // Merging happens in static helpers because it must be done inside the super call. The id
        // 0 and empty set given here are not what getId and getInvalid report, since both
        // delegate.
        super(0, SnapshotIdSet.EMPTY, mergedReadObserver(parent, readObserver, readOnly), mergedWriteObserver(parent, writeObserver));
        this.parent = parent;
        this.readOnly = readOnly;
        this.propagateDispose = propagateDispose;
    }

    // Without a parent observer, the global snapshot's observer is merged in.
    private static Function1 mergedReadObserver(MutableSnapshot2 parent, Function1 readObserver, boolean readOnly) {
        Function1 parentObserver;
        if (parent == null || (parentObserver = parent.readObserver) == null) {
            parentObserver = ((GlobalSnapshot) SnapshotKt.currentGlobalSnapshot.get()).readObserver;
        }
        // The readOnly flag is passed on to the merge here, whereas takeNestedSnapshot always
        // passes true.
        return SnapshotKt.mergeReadObservers(readObserver, parentObserver, readOnly);
    }

    private static Function1 mergedWriteObserver(MutableSnapshot2 parent, Function1 writeObserver) {
        Function1 parentObserver;
        // This uses the same fallback as the read side: the parent's write observer, or the global
        // snapshot's when there is no parent or it has none.
        if (parent == null || (parentObserver = parent.writeObserver) == null) {
            parentObserver = ((GlobalSnapshot) SnapshotKt.currentGlobalSnapshot.get()).writeObserver;
        }
        return SnapshotKt.mergeWriteObservers(writeObserver, parentObserver);
    }

    @Override
    public MutableSnapshot2 takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        // This wrapper's own observers are merged in, so the new snapshot notifies them as well as
        // the ones given.
        Function1 mergedReads = SnapshotKt.mergeReadObservers(readObserver, this.readObserver, true);
        writeObserver = SnapshotKt.mergeWriteObservers(writeObserver, this.writeObserver);
        // When mutable, a nested snapshot carrying only the write observer is taken from the
        // parent or global snapshot. It is then wrapped with the merged read observer and
        // propagateDispose true, so disposing the wrapper disposes that inner snapshot. A
        // read-only instance passes both merged observers straight through and returns no wrapper.
        if (!readOnly) {
            var nestedMutableSnapshot = getParentOrGlobal().takeNestedSnapshot(null, writeObserver);
            return new NestedSnapshot(nestedMutableSnapshot, mergedReads, writeObserver, false, true);
        } else {
            return getParentOrGlobal().takeNestedSnapshot(mergedReads, writeObserver);
        }
    }

    public final MutableSnapshot2 getParentOrGlobal() {
        MutableSnapshot2 parent = this.parent;
        // The parent is resolved on each call, so a parent-less instance always follows the
        // current global snapshot.
        return parent == null ? (MutableSnapshot2) SnapshotKt.currentGlobalSnapshot.get() : parent;
    }

    @Override
    public void dispose() {
        // Only the flag is set here. Any release of resources happens in the parent's own dispose
        // when that dispose is propagated.
        disposed = true;
        if (propagateDispose) {
            MutableSnapshot2 parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public int getId() {
        return getParentOrGlobal().getId();
    }

    @Override
    public SnapshotIdSet getInvalid() {
        return getParentOrGlobal().getInvalid();
    }

    @Override
    public boolean isReadOnly() {
        return getParentOrGlobal().isReadOnly();
    }

    @Override
    public int getWriteCount() {
        return getParentOrGlobal().getWriteCount();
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
        getParentOrGlobal().apply();
    }

    @Override
    public void recordModified(StateRecordOwner state) {
        getParentOrGlobal().recordModified(state);
    }

    @Override
    public void setWriteCount(int value) {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public void setInvalid(SnapshotIdSet value) {
        SnapshotErrors.throwUnsupported();
        throw null;
    }

    @Override
    public void setId(int value) {
        // Unlike the other setters, the id change is passed through to the parent or global
        // snapshot.
        getParentOrGlobal().setId(value);
    }

    @Override
    public Snapshot takeNestedMutableSnapshot(Function1 readObserver) {
        Function1 mergedReads = SnapshotKt.mergeReadObservers(readObserver, this.readObserver, true);

        // This follows the same pattern as takeNestedSnapshot. readOnly false gives an
        // observer-less nested snapshot merged through mergeNestedSnapshot, and true passes the
        // merged observer straight through.
        var nestedSnapshot = !readOnly ? SnapshotKt.mergeNestedSnapshot(getParentOrGlobal().takeNestedMutableSnapshot(null), mergedReads, true) :
                getParentOrGlobal().takeNestedMutableSnapshot(mergedReads);

        return nestedSnapshot;
    }

    @Override
    public w3.a_2 getGlobalWriteObserver() {
        return getParentOrGlobal().getGlobalWriteObserver();
    }

    @Override
    public N.c_2 getModified() {
        return getParentOrGlobal().getModified();
    }

    @Override
    public void setModified(N.c_2 value) {
        SnapshotErrors.throwUnsupported();
        throw null;
    }
}
