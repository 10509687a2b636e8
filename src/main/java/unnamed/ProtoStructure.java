/*
 * Holds a message schema, its encoded info string and an object table, and decodes a flags integer
 * from the start of that string; getKind then reads two of those bits.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class ProtoStructure {
   public final int flags;
   public final Object[] objects;
   public final MessageLite schema;
   public final String encodedInfo;

   public ProtoStructure(MessageLite schema, String encodedInfo, Object[] objects) {
      this.schema = schema;
      this.encodedInfo = encodedInfo;
      this.objects = objects;
      // The leading value is split into 13-bit chunks; chars at or above 0xD800 mean more chunks follow.
      int flags = encodedInfo.charAt(0);
      if (flags < '\ud800') {
         this.flags = flags;
      } else {
         int result = flags & '\u1fff';
         int index = 1;
         int shift = 13;

         while (true) {
            flags = encodedInfo.charAt(index++);
            if (flags < '\ud800') {
               break;
            }

            result |= (flags & '\u1fff') << shift;
            shift += 13;
         }

         // The final char, the first one below 0xD800, adds its bits unmasked at the current
         // shift. For example, chars 0xE005 then 0x0002 give 5 | 2<<13 = 16389.
         this.flags = result | flags << shift;
      }
   }

   /**
    * If bit 0 is set the result is 1, whatever bit 2 holds. Otherwise bit 2 gives 3, and neither
    * bit gives 2. For example, flags 5 give 1, 4 give 3, and 0 give 2.
    */
   public final int getKind() {
      int flags = this.flags;
      if ((flags & 1) != 0) {
         return 1;
      } else {
         return (flags & 4) == 4 ? 3 : 2;
      }
   }
}
