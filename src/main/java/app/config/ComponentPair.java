/*
 * Holds an I_2 and an O_2 in public final fields, set once by the constructor.
 */
package app.config;

import B6.I_2;
import B6.O_2;

public final class ComponentPair {

    public final I_2 first;
    public final O_2 second;

    public ComponentPair(I_2 mainRoutes, O_2 insideRoutes) {
        this.first = mainRoutes;
        this.second = insideRoutes;
    }
}
