/*
 * Message type holding a list of items, a list of integer ids and unknown fields, with methods for
 * size computation, writing and parsing. c() sums the item and id sizes, caches the byte count of
 * the ids in cachedPayloadSize and stores the total in memoizedSize. f() calls c() first, so that
 * cached count is ready to write as the length after tag 42. The parsing constructor fills mutable
 * lists only as needed, then makes them read-only in finally.
 */
package app.protocol;

import G5.n_2;
import G5.s_2;
import G5.w_2;

import H2.s0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends s_2 {
    public static final A5.a_2 tagDescriptor = new A5.a_2(27);
    public static final ItemList DEFAULT_INSTANCE;
    /**
     * Byte count of the ids alone; c() sets it and f() writes it as the length prefix. It stays -1
     * until c() runs.
     */
    public int cachedPayloadSize = -1;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final G5.f_2 unknownFields;
    public List items;
    public List ids;

    static {
        // The shared default instance gets empty lists here; the no-argument constructor leaves
        // items and ids unset.
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.items = Collections.emptyList();
        defaultInstance.ids = Collections.emptyList();
    }

    public ItemList() {
        this.unknownFields = G5.f_2.a;
    }

    /**
     * Returns true unless the flag is already 0; on the first call -1 becomes 1, so later calls
     * take the first branch.
     */
    @Override
    public final boolean b() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        int n = 1;
        if (memoizedIsInitialized == n) {
            return n != 0;
        }
        if (memoizedIsInitialized == 0) {
            n = 0;
            return n != 0;
        }
        this.memoizedIsInitialized = (byte)n;
        return n != 0;
    }

    @Override
    public final int c() {
        // Any value other than -1 is returned as is, so the size is computed only once per
        // instance.
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int idx = 0;
        for (int i = 0; i < this.items.size(); i++) {
            idx += G5.h_2.d(1, (G5.b_2)this.items.get(i));
        }
        int i = 0;
        int n = 0;
        while (i < this.ids.size()) {
            n += G5.h_2.c((Integer)this.ids.get(i));
            ++i;
        }
        int size = idx + n;
        if (!this.ids.isEmpty()) {
            // tag and length prefix of the packed ids
            ++size;
            size += G5.h_2.c(n);
        }
        // Example: with no ids, n is 0 and no prefix bytes are added, so the total is the item
        // sizes plus unknownFields.size().
        this.cachedPayloadSize = n;
        this.memoizedSize = this.unknownFields.size() + size;
        return this.memoizedSize;
    }

    /**
     * Returns ProviderHolder.g() directly; e() instead passes this to the result's h before
     * returning it.
     */
    @Override
    public final s0_2 d() {
        return ProviderHolder.g();
    }

    @Override
    public final s0_2 e() {
        final ProviderHolder builder = ProviderHolder.g();
        builder.h(this);
        return builder;
    }

    @Override
    public final void f(final G5.h_2 output) {
        this.c();
        for (int i = 0; i < this.items.size(); ++i) {
            output.o(1, (G5.b_2)this.items.get(i));
        }
        // The tag and length are written only for a non-empty list, matching the extra bytes that
        // c() counts.
        if (this.ids.size() > 0) {
            output.v(42);
            output.v(this.cachedPayloadSize);
        }
        for (int j = 0; j < this.ids.size(); ++j) {
            output.n((Integer)this.ids.get(j));
        }
        output.r(this.unknownFields);
    }

    public ItemList(G5.g_2 payload, G5.j_2 remaining) throws w_2 {
        this.items = Collections.emptyList();
        this.ids = Collections.emptyList();
        // Bit 0x1 marks items and bit 0x2 marks ids as already replaced by a fresh ArrayList,
        // which is needed because the emptyList defaults reject add.
        int modifierFlags = 0;
        final G5.e_2 array = new G5.e_2();
        final G5.h_2 codedOutputStream = G5.h_2.j(array, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = payload.n();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((modifierFlags & 0x1) != 0x1) {
                            this.items = new ArrayList<>();
                            modifierFlags |= 0x1;
                        }
                        this.items.add(payload.g(app.protocol.OrientationAngles.s, remaining));
                        break;
                    // Unpacked form, one id per tag 40; it can mix with the packed form in one
                    // list because both use bit 0x2.
                    case 40:
                        if ((modifierFlags & 0x2) != 0x2) {
                            this.ids = new ArrayList<>();
                            modifierFlags |= 0x2;
                        }
                        this.ids.add(payload.k());
                        break;
                    case 42: {
                        // packed encoding of the ids
                        int current = payload.d(payload.k());
                        // The list is created only when payload.b() is positive; the value saved
                        // from d is passed to c after the loop.
                        if ((modifierFlags & 0x2) != 0x2 && payload.b() > 0) {
                            this.ids = new ArrayList<>();
                            modifierFlags |= 0x2;
                        }
                        while (payload.b() > 0) {
                            this.ids.add(Integer.valueOf(payload.k()));
                        }
                        payload.c(current);
                        break;
                    }
                    // Any other tag goes to payload.q with the side stream; a false result stops
                    // parsing.
                    default:
                        if (!payload.q(tag, codedOutputStream)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (w_2 validationError) {
            // The partly built message is attached to the error before rethrowing; an IOException
            // is wrapped into a w_2 the same way.
            validationError.a = this;
            throw validationError;
        } catch (IOException ioException) {
            final w_2 validationError = new w_2(ioException.getMessage());
            validationError.a = this;
            throw validationError;
        } finally {
            // This runs on success and on failure, so lists reached through the error are
            // read-only too.
            if ((modifierFlags & 0x1) == 0x1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((modifierFlags & 0x2) == 0x2) {
                this.ids = Collections.unmodifiableList(this.ids);
            }
            // A failure from i() is ignored, so unknownFields is still taken from array.
            try {
                codedOutputStream.i();
            } catch (IOException ioException) {
            } finally {
                this.unknownFields = array.e();
            }
        }
    }

    /**
     * Sets only unknownFields, from the builder's a field; items and ids stay null.
     */
    public ItemList(final n_2 builder) {
        this.unknownFields = builder.a;
    }
}
