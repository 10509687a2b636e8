/*
 * Live key-set view over a multimap's backing map from each key to its collection of values. Reads
 * go straight to the map or its key set. A removal also clears the removed collection and lowers
 * the owner's totalSize by its size, which keeps the owner's value count in step. clear works
 * through the view's own iterator, removing one key at a time.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapKeySetView extends KeySetBase {
   public final MultimapStore owner;
   public final Map map;

   public MapKeySetView(MultimapStore owner, Map map) {
      Objects.requireNonNull(owner);
      this.owner = owner;
      map.getClass();
      this.map = (Map)map;
   }

   /**
    * Removes keys one at a time through the view's KeyIterator instead of clearing the map
    * directly.
    */
   @Override
   public final void clear() {
      Iterator ite = this.iterator();

      while(true) {
         KeyIterator entryIterator = (KeyIterator)ite;
         if (!entryIterator.hasNext()) {
            return;
         }

         entryIterator.next();
         entryIterator.remove();
      }
   }

   @Override
   public final boolean contains(Object key) {
      return this.map.containsKey(key);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.map.keySet().containsAll(collection);
   }

   @Override
   public final boolean equals(Object obj) {
      return obj == this || this.map.keySet().equals(obj);
   }

   @Override
   public final int hashCode() {
      return this.map.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new KeyIterator(this, this.map.entrySet().iterator());
   }

   /**
    * Returns true only when the key was present with a non-empty collection. A key mapped to an
    * empty collection is still removed, but the result is false. For a key with 3 values, the
    * collection is emptied and totalSize drops by 3.
    */
   @Override
   public final boolean remove(Object key) {
      Collection values = (Collection)this.map.remove(key);
      if (values != null) {
         int count = values.size();
         values.clear();
         this.owner.totalSize -= count;
         if (count > 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int size() {
      return this.map.size();
   }
}
