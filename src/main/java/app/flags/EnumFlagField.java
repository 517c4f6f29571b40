/*
 * Enum-valued flag stored in a bit range of an int. The width comes from the entry count, and
 * findEntry cuts that range out of the flags and matches it against each entry's getNumber.
 */
package app.flags;

import G5.t_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnumFlagField extends FlagField {
   @NotNull
   public final t_2[] enumEntries;

   public EnumFlagField(int offset,
       @NotNull
       t_2[] enumEntries) {
      super(offset, computeBitWidth(enumEntries));
      this.enumEntries = enumEntries;
   }

   // Number of bits needed to hold the highest entry index.
   private static int computeBitWidth(t_2[] enumEntries) {
      if (enumEntries == null) {
         throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
      } else {
         int bits;
         found: {
            // Width is the highest set bit of maxId plus one. For 5 entries maxId is 4 (binary
            // 100), so the loop stops at bit 2 and the width is 3. A single entry gives maxId 0,
            // which skips the loop and gives width 1.
            int maxId = enumEntries.length - 1;
            if (maxId != 0) {
               for(bits = 31; bits >= 0; --bits) {
                  if ((1 << bits & maxId) != 0) {
                     bits = bits + 1 - 0;
                     break found;
                  }
               }

               throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
            }

            bits = 1;
         }

         return bits;
      }
   }

   @Nullable
   public final Object findEntry(int flags) {
      // Masks bitWidth bits at offset, then shifts them down. With offset 3, width 2 and flags 24,
      // the value is 3; the first entry numbered 3 is returned, or null if none matches.
      int value = (flags & ((1 << this.bitWidth) - 1) << this.offset) >> this.offset;
      t_2[] entries = this.enumEntries;
      int index = 0;

      for(int length = entries.length; index < length; ++index) {
         t_2 v = entries[index];
         if (v.getNumber() == value) {
            return v;
         }
      }

      return null;
   }
}
