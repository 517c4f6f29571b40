/*
 * Holds a list reference in a final field, stored as given; EMPTY is one shared instance built
 * from N_2.a.
 */
package app.flags;

import F4.N_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemList {
   @NotNull
   public static final ItemList EMPTY = new ItemList(N_2.a);
   @NotNull
   public final List items;

   public ItemList(@NotNull List items) {
      this.items = items;
   }

}
