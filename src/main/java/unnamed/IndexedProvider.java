/*
 * Extends a value provider with a lookup that returns a provider for an index.
 */
package unnamed;

public interface IndexedProvider extends ValueProvider {
    ValueProvider forIndex(int index);
}
