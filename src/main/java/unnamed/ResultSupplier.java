/*
 * Contract for an object that produces a SupplyResult on demand.
 */
package unnamed;

public interface ResultSupplier {
    SupplyResult supply();
}
