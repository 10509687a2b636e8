/*
 * Holds eleven nullable counters keyed 0 to 10, read from an encoded string and written back out
 * as a map under the same keys. The constructor pulls each slot from EncodedMetrics.decode and
 * toMap puts each slot back under its index, so the two stay symmetric.
 */
package unnamed;

import java.util.HashMap;

public final class CounterSnapshot extends EncodedMetrics {
   public Long count0;
   public Long count1;
   public Long count2;
   public Long count3;
   public Long count4;
   public Long count5;
   public Long count6;
   public Long count7;
   public Long count8;
   public Long count9;
   public Long count10;

   public CounterSnapshot(String encoded) {
      super(0);
      HashMap counterMap = EncodedMetrics.decode(encoded);
      // If decoding yields null, every counter stays null, and a key missing from the decoded map
      // leaves its counter null too.
      if (counterMap != null) {
         this.count0 = (Long)counterMap.get(0);
         this.count1 = (Long)counterMap.get(1);
         this.count2 = (Long)counterMap.get(2);
         this.count3 = (Long)counterMap.get(3);
         this.count4 = (Long)counterMap.get(4);
         this.count5 = (Long)counterMap.get(5);
         this.count6 = (Long)counterMap.get(6);
         this.count7 = (Long)counterMap.get(7);
         this.count8 = (Long)counterMap.get(8);
         this.count9 = (Long)counterMap.get(9);
         this.count10 = (Long)counterMap.get(10);
      }

   }

   /**
    * Keys 0 to 10 are always present in the result, with a null value for any counter that was
    * never set.
    */
   @Override
   public final HashMap toMap() {
      HashMap result = new HashMap();
      result.put(0, this.count0);
      result.put(1, this.count1);
      result.put(2, this.count2);
      result.put(3, this.count3);
      result.put(4, this.count4);
      result.put(5, this.count5);
      result.put(6, this.count6);
      result.put(7, this.count7);
      result.put(8, this.count8);
      result.put(9, this.count9);
      result.put(10, this.count10);
      return result;
   }
}
