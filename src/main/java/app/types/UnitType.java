/*
 * Declares the Unit type; UNIT is a shared instance built with UnitParser.INSTANCE as its
 * FunctionalType function.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class UnitType extends FunctionalType {
    public static final UnitType UNIT = new UnitType("Unit", UnitParser.INSTANCE);

    public UnitType(String str, Function1 function1) {
        super(str, function1);
    }
}
