/*
 * Marker subtype of NavigationItem; it declares no members of its own.
 */
package app.games;

public interface ClickableNavigationItem extends NavigationItem {
}
