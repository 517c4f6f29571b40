/*
 * A handle whose run rebuilds one of SnapshotKt's shared observer lists, using F4.L_2.P on the
 * list and this handle's observer. The kind picks the list, and the list is replaced while
 * SnapshotKt.lock is held.
 */
package app.collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ScreenLambda;

// kind 0 unregisters an apply observer, anything else a global write observer.
public final class ObserverHandle implements Observer {
    public final int kind;
    /**
     * Stored under the common type E4.e_2 and cast to Function2 or Function1 according to kind.
     */
    public final E4.e_2 observer;

    public ObserverHandle(ScreenLambda observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Function2 applyObserver = (Function2) this.observer;
                synchronized (SnapshotKt.lock) {
                    // The field is reassigned rather than edited in place, so readers holding the
                    // lock see either the old list or the new one.
                    SnapshotKt.applyObservers = F4.L_2.P((Iterable) SnapshotKt.applyObservers, applyObserver);
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            default: {
                Function1 writeObserver = (Function1) this.observer;
                synchronized (SnapshotKt.lock) {
                    SnapshotKt.globalWriteObservers = F4.L_2.P((Iterable) SnapshotKt.globalWriteObservers, writeObserver);
                    Unit unit = Unit.INSTANCE;
                }
                // This runs after the lock is released and only in the write-observer case.
                // GlobalSnapshot picks its write observer from that list when it is constructed,
                // so a new global snapshot reflects the change.
                SnapshotKt.advanceGlobalSnapshot();
                return;
            }
        }
    }
}
