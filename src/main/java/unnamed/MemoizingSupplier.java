/*
 * Wraps a Supplier so the delegate runs once, on the first successful get, and later calls return
 * the stored value. If the delegate throws, nothing is stored and the next call tries again.
 * toString shows which of the two states the wrapper is in.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Supplier;

public final class MemoizingSupplier implements Serializable, Supplier {
    public final transient Lock lock = new Lock();
    final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        // The volatile flag is read first without locking; it is set only after value is written,
        // so reading true makes the value visible.
        if (!this.initialized) {
            Lock lock = this.lock;
            synchronized (lock) {
                // Checked again under the lock because another thread may have stored a value
                // while this one waited.
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    // The transient lock does not survive serialization, so a restored copy starts over with a new one.
    private Object readResolve() {
        return new MemoizingSupplier(this.delegate);
    }

    @Override
    public final String toString() {
        Object description;
        // Before the first get this shows the delegate; after it, for example,
        // "Suppliers.memoize(<supplier that returned 42>)".
        if (this.initialized) {
            String valueText = String.valueOf(this.value);
            description = Tags.concat(new StringBuilder(valueText.length() + 25), "<supplier that returned ", valueText, ">");
        } else {
            description = this.delegate;
        }
        String text = description.toString();
        return Tags.concat(new StringBuilder(text.length() + 19), "Suppliers.memoize(", text, ")");
    }
}
