/*
 * Wraps a WrappedKey so that two wrappers are equal exactly when their keys are equal.
 */
package unnamed;

public final class KeyWrapper {
    public final WrappedKey key;

    public KeyWrapper(WrappedKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            WrappedKey otherKey = ((KeyWrapper) other).key;
            if (this.key.equals(otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal products, so hashCode stays consistent with equals.
        return this.key.hashCode() * 31;
    }
}
