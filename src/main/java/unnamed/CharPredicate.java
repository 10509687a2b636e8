/*
 * Adapts ValuePredicate to single chars: accepts casts its argument to Character, unboxes it and
 * defers to matches.
 */
package unnamed;

public abstract class CharPredicate implements ValuePredicate {
   @Override
   public final boolean accepts(Object value) {
      return this.matches((Character)value);
   }

   public abstract boolean matches(char c);
}
