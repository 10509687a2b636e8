/*
 * Exposes one boolean held in a PrefStore through a getter and a setter, and rewraps any Throwable
 * from the store, unchecked ones included, as a StoreException.
 */
package unnamed;

public final class BooleanPrefWrapper {
    public final PrefStore store;

    public BooleanPrefWrapper(PrefStore store) {
        this.store = store;
    }

    public final boolean isEnabled() throws StoreException {
        try {
            return this.store.read();
        } catch (Throwable th) {
            throw new StoreException(th);
        }
    }

    public final void setEnabled(boolean enabled) throws StoreException {
        try {
            this.store.write(enabled);
        } catch (Throwable th) {
            throw new StoreException(th);
        }
    }
}
