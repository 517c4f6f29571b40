/*
 * An abstract provider item that exposes only a numeric id and a name.
 */
package app.games2;

public abstract class ProviderEntry {
    public abstract long getId();

    public abstract String getName();
}
