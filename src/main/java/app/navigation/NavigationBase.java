/*
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
package app.navigation;

public abstract class NavigationBase {

}
