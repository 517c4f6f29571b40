/*
 * Declares the Boolean type; BOOLEAN is a shared instance that passes TimeLeftState.INSTANCE to
 * FunctionalType as its function.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends FunctionalType {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", TimeLeftState.INSTANCE);

    public BooleanType(String str, Function1 function1) {
        super(str, function1);
    }
}
