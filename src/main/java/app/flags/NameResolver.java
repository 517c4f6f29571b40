/*
 * Resolves int indices to plain strings, qualified names and a local-name flag.
 */
package app.flags;

import org.jetbrains.annotations.NotNull;

public interface NameResolver {
   @NotNull
   String getString(int index);

   @NotNull
   String getQualifiedName(int index);

   boolean isLocalName(int index);
}
