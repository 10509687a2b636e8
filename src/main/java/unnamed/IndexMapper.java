/*
 * Turns a numeric index into an item. It reads the key at that index from the owner's lookup
 * table, then resolves the key against the lookup's cache: uncached keys go through create, and
 * all others are read from the cache's items.
 */
package unnamed;

public final class IndexMapper extends LambdaBase implements kg2 {
   final KeyedItems owner;

   public IndexMapper(KeyedItems owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object h(Object value) {
      int index = ((Number)value).intValue();
      KeyLookup lookup = this.owner.lookup;
      Key key = KeyTables.keyAt((KeyTable)lookup.table, index);
      ItemCache cache = (ItemCache)lookup.cache;
      Object item;
      if (key.uncached) {
         item = cache.create(key);
      } else {
         item = MapUtils.require(cache.items, key);
      }

      return item;
   }
}
