/*
 * A contract for objects that own state records. An implementation creates a record and assigns
 * one, and may merge three versions; the default merge returns null.
 */
package app.collections;

public interface StateRecordOwner {
    StateRecord create();

    void assign(StateRecord value);

    default StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
