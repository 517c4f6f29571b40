/*
 * Wraps a trie-backed map base class so that Map lookups accept any Object. Each lookup first
 * checks the key or value against the expected type. For anything else it answers false, null or
 * the supplied default rather than casting blindly. Both builder factories return a
 * PersistentMapBuilder seeded with this map, so building without changes hands back this same
 * instance.
 */
package app.profile;

import L.A_2;
import L.p1_2;
import L.u0_2;

import Q.r_2;

public final class PersistentHashMap extends Q.d_2 implements u0_2 {

    /**
     * A shared instance created with size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(r_2.e, 0);

    public PersistentHashMap(r_2 trieNode, int i) {
        super(trieNode, i);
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
    public final O.e_2 f() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        // Seeding builtMap with this map lets the builder's a() return it unchanged until the root
        // node is replaced.
        persistentMapBuilder.builtMap = this;
        return persistentMapBuilder;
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
        // For a foreign key the default comes back as it is. Otherwise the default is cast to
        // p1_2, so a non-null default of another type throws ClassCastException.
        return (p1_2) super.getOrDefault((A_2) obj, (p1_2) obj2);
    }

    @Override
    public final Q.f_2 i_4() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.builtMap = this;
        return persistentMapBuilder;
    }
}
