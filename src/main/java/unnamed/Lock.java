package unnamed;

/**
 * A plain monitor object: MemoizingSupplier (Guava's Suppliers.memoize) synchronizes on one while
 * it computes its value the first time.
 */
public final class Lock {
}
