/*
 * Declares the Int type; INT is a shared instance built with IntParser.INSTANCE as its
 * FunctionalType function.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class IntType extends FunctionalType {
    public static final IntType INT = new IntType("Int", IntParser.INSTANCE);

    public IntType(String str, Function1 function1) {
        super(str, function1);
    }
}
