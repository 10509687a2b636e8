package unnamed;

import java.util.NoSuchElementException;

/** The failure of first()/maxBy() on an empty collection. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }
}
