/*
 * A wrapper snapshot that forwards id, invalid set, read-only status, apply and recordModified to
 * its parent, or to the current global snapshot when the parent is null. It is constructed with id
 * 0 and an empty set, but the getters it overrides do not report those values. Its read observer
 * merges the given observer with the parent's, falling back to the global snapshot's. readOnly is
 * always false, so nested snapshots are taken from the parent or global snapshot and combined
 * through SnapshotKt.mergeNestedSnapshot.
 */
package app.collections;

import kotlin.jvm.functions.Function1;

public final class NestedMutableSnapshot extends Snapshot {

    public final Snapshot parent;
    public final boolean readOnly;
    public final boolean propagateDispose;
    public final Function1 applyObserver;

    public NestedMutableSnapshot(
        Snapshot parent,
        final Function1 applyObserver,
        boolean propagateDispose
    ) {
        super(0, SnapshotIdSet.EMPTY);
        this.parent = parent;
        this.readOnly = false;
        this.propagateDispose = propagateDispose;
        Function1 parentObserver;
        // The global snapshot's read observer is used when there is no parent or the parent
        // reports none. It is fetched once, here, so a later global snapshot's observer is not
        // picked up.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            final var globalSnapshot = (GlobalSnapshot) SnapshotKt.currentGlobalSnapshot.get();
            parentObserver = globalSnapshot.readObserver;
        }

        // applyObserver holds the merged read observer, and getReadObserver returns it.
        this.applyObserver = SnapshotKt.mergeReadObservers(applyObserver, parentObserver, false);
    }

    @Override
    public void dispose() {
        // This marks only this wrapper as disposed. The parent is disposed as well only when
        // propagateDispose was set.
        disposed = true;
        if (propagateDispose) {
            Snapshot parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public Function1 getReadObserver() {
        return applyObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return null;
    }

    @Override
    public int getId() {
        // The lookup runs on every call, so without a parent the result follows whichever global
        // snapshot is current.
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
    public Snapshot takeNestedMutableSnapshot(Function1 readObserver) {
        readObserver = SnapshotKt.mergeReadObservers(readObserver, applyObserver, true);

        // readOnly is false for every instance, so the first branch runs. An observer-less nested
        // snapshot is taken from the parent or global snapshot, and mergeNestedSnapshot combines
        // it with the merged read observer.
        var nestedSnapshot = !readOnly ? SnapshotKt.mergeNestedSnapshot(getParentOrGlobal()
                .takeNestedMutableSnapshot(null), readObserver, true) :
                getParentOrGlobal().takeNestedMutableSnapshot(readObserver);

        return nestedSnapshot;
    }

    /**
     * Return either the parent or the global snapshot.
     */
    public final Snapshot getParentOrGlobal() {
        var parent = this.parent;
        if (parent != null) return parent;
        return (Snapshot) SnapshotKt.currentGlobalSnapshot.get();
    }

}
