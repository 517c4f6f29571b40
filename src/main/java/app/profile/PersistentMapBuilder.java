/*
 * Acts as a mutable builder over the same trie map and caches the map it last produced. a()
 * returns the cached map while the current root is the one that map holds. Otherwise it makes a
 * new PersistentHashMap from the current root and element count e() and caches that map instead.
 * Lookups and remove use the same type guards as the map, so foreign keys or values never reach
 * the base class.
 */
package app.profile;

import L.A_2;
import L.p1_2;

import Q.r_2;

public final class PersistentMapBuilder extends Q.f_2 {

    /**
     * The last map returned by a(), or null before any map exists. PersistentHashMap's factories
     * set it to the source map.
     */
    public PersistentHashMap builtMap;

    public PersistentMapBuilder(Q.d_2 persistentMap) {
        super(persistentMap);
    }

    /**
     * Reuses the last built map while the root node is unchanged.
     */
    @Override
    public final PersistentHashMap a() {
        PersistentHashMap persistentHashMap;
        r_2 trieNode = this.c;
        PersistentHashMap persistentHashMap2 = this.builtMap;
        // The roots are compared by identity, not equality, so any replaced root counts as a
        // change even if its contents match.
        if (persistentHashMap2 == null || trieNode != persistentHashMap2.d) {
            // b is replaced only when a new map is produced. Reusing builtMap leaves it as it is.
            this.b = new S.b_2();
            persistentHashMap = new PersistentHashMap(this.c, e());
        } else {
            persistentHashMap = persistentHashMap2;
        }
        this.builtMap = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof A_2)) {
            return false;
        }
        return super.containsKey((A_2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof p1_2)) {
            return false;
        }
        return super.containsValue((p1_2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof A_2)) {
            return null;
        }
        return (p1_2) super.get((A_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof A_2)) {
            return obj2;
        }
        return (p1_2) super.getOrDefault((A_2) obj, (p1_2) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        // A foreign key returns null and leaves the builder unchanged.
        if (!(obj instanceof A_2)) {
            return null;
        }
        return (p1_2) super.remove((A_2) obj);
    }
}
