/*
 * Base for type descriptors with a fixed name and a mutable kind: getLabel returns the name,
 * toLabel hands this and the element to v_2.C4, and matches is left to subclasses. The flags
 * argument is never stored.
 */
package app.types;

import E4.v_2;

import h5.x_2;

public abstract class BaseType implements TypeDescriptor {
    public int kind;
    public final String name;

    public BaseType(String str, int kind) {
        this.kind = kind;
        this.name = str;
    }

    // Any kind other than 1 falls back to kind 0.
    public BaseType(String str, int kind, int flags) {
        this(str, kind != 1 ? 0 : 1);
    }

    @Override // app.types.TypeDescriptor
    public final String getLabel() {
        return this.name;
    }

    @Override // app.types.TypeDescriptor
    public final String toLabel(x_2 element) {
        return v_2.C4(this, element);
    }
}
