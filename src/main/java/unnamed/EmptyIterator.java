/*
 * Iterator that never has elements: hasNext is always false and next always throws
 * NoSuchElementException. The kind field only selects which exception remove throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
   public static final EmptyIterator INSTANCE = new EmptyIterator(0);
   public final int kind;

   public EmptyIterator(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean hasNext() {
      return false;
   }

   @Override
   public final Object next() {
      throw new NoSuchElementException();
   }

   /**
    * Kind 0, used by INSTANCE, throws IllegalStateException, and every other kind throws
    * UnsupportedOperationException.
    */
   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new IllegalStateException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
