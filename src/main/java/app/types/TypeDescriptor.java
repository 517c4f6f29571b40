/*
 * Contract for a named type: a fixed label, a boolean check on an x_2 element, and a label built
 * for that element.
 */
package app.types;

import h5.x_2;

public interface TypeDescriptor {
    String getLabel();

    boolean matches(x_2 element);

    String toLabel(x_2 element);
}
