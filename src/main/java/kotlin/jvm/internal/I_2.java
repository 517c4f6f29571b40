// Bridge: the shrunk build's name for the stdlib's Reflection (a = its factory, a.g = property1); Java, since Kotlin sources may not use the kotlin package.
package kotlin.jvm.internal;

import kotlin.reflect.KProperty1;

public final class I_2 {
    public static final Factory a = new Factory();

    private I_2() {
    }

    public static final class Factory {
        public KProperty1 g(PropertyReference1 reference) {
            return Reflection.property1(reference);
        }
    }
}
