package unnamed;

/** A failure of a PrefStore read or write, with the store's Throwable as its cause. */
public class StoreException extends Exception {
    public StoreException(final Throwable cause) {
        super(cause);
    }
}
