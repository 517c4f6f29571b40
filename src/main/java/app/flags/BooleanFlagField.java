/*
 * One-bit boolean flag in a packed int; isSet tests the bit at offset, whatever bitWidth holds.
 */
package app.flags;

public final class BooleanFlagField extends FlagField {
   public BooleanFlagField(int offset) {
      super(offset, 1);
   }

   public final Boolean isSet(int flags) {
      return (flags & 1 << this.offset) != 0;
   }

   public BooleanFlagField(int offset, int bitWidth) {
      super(offset, bitWidth);
   }
}
