/*
 * A plain holder for a count, an int index array and an array of t1_2 items, with no logic of its
 * own.
 */
package app.collections;

import L.t1_2;

public final class SnapshotStateArray {
    public int count;
    public int[] indices;
    public t1_2[] items;
}
