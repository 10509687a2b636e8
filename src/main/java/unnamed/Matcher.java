/*
 * Contract for an object that exposes a value and tests a CharSequence at given positions using a
 * MatchContext.
 */
package unnamed;

public interface Matcher {
  Object getValue();

  boolean matches(CharSequence s, int pos, int start, MatchContext matchContext);
}
