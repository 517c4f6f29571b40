/*
 * Navigation target: a URL, an action and a boxed Long id, which may be null.
 */
package app.games;

public interface NavigationItem {
   String getUrl();

   NavigationAction getAction();

   Long getId();
}
