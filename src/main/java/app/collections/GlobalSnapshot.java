/*
 * Represents the process-wide root snapshot. It is built with no read observer and a write
 * observer drawn from the shared global write-observer list, and it hands out nested snapshots
 * through SnapshotKt.takeNewSnapshot. Its apply advances the global snapshot instead of committing
 * anything, and onEnter and onLeave call SnapshotErrors.throwUnsupported. Disposing it releases
 * its pinned id under SnapshotKt.lock.
 */
package app.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.ObserverListLambda;
import app.ui.SnapshotLambda;

public final class GlobalSnapshot extends MutableSnapshot2 {
    public GlobalSnapshot(int id, SnapshotIdSet invalid) {
        super(id, invalid, null, globalWriteObserver());
    }

    /**
     * Reads SnapshotKt.globalWriteObservers under SnapshotKt.lock. When F4.L_2.Y yields null for
     * that list, an ObserverListLambda over the whole list becomes the write observer instead.
     */
    private static Function1 globalWriteObserver() {
        Function1 writeObserver;
        synchronized (SnapshotKt.lock) {
            final List globalWriteObservers = SnapshotKt.globalWriteObservers;
            writeObserver = (Function1) F4.L_2.Y(globalWriteObservers);
            if (writeObserver == null) {
                writeObserver = new ObserverListLambda(globalWriteObservers, 4);
            }
        }
        return writeObserver;
    }

    @Override
    public MutableSnapshot2 takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        ChainedObserver observers = new ChainedObserver(readObserver, writeObserver, 0);
        // The read and write observers are chained into one ChainedObserver before
        // SnapshotKt.takeNewSnapshot is asked for the new snapshot.
        return (MutableSnapshot2) SnapshotKt.takeNewSnapshot(new SnapshotLambda(12, observers));
    }

    @Override
    public void dispose() {
        synchronized (SnapshotKt.lock) {
            int pinnedId = this.pinnedId;
            // Only a non-negative id is released, and pinnedId is set to -1 right after, so a
            // second dispose releases nothing.
            if (pinnedId >= 0) {
                SnapshotKt.releaseSnapshotId(pinnedId);
                this.pinnedId = -1;
            }
        }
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
        SnapshotKt.advanceGlobalSnapshot();
    }

    @Override
    public Snapshot takeNestedMutableSnapshot(Function1 readObserver) {
        SnapshotLambda observerLambda = new SnapshotLambda(11, readObserver);
        return (Snapshot) SnapshotKt.takeNewSnapshot(new SnapshotLambda(12, observerLambda));
    }

    @Override
    public w3.a_2 getGlobalWriteObserver() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
    }

}
