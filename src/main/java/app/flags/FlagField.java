/*
 * Base for a field that takes bitWidth bits from offset in an int of packed flags; the factories
 * lay boolean fields out one after another.
 */
package app.flags;

import org.jetbrains.annotations.NotNull;

public abstract class FlagField {
   public final int offset;
   public final int bitWidth;

   public FlagField(int offset, int bitWidth) {
      this.offset = offset;
      this.bitWidth = bitWidth;
   }

   @NotNull
   public static BooleanFlagField firstBoolean() {
      return new BooleanFlagField(0);
   }
    /**
     * The new one-bit field starts just past after, so offset 2 with width 3 gives offset 5.
     */
    public static BooleanFlagField nextBoolean(FlagField after) {
        int newOffset = after.offset + after.bitWidth;
        return new BooleanFlagField(newOffset, 1);
    }
}
