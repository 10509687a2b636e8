/*
 * Declares a single no-argument reset operation for implementers to define.
 */
package unnamed;

public interface Resettable {
   void reset();
}
