/*
 * Backs Indexing.iterator(), and each new iterator numbers its elements from 0.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

/** Iterates source, pairing each element with its index. */
public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public IndexedValue next() {
        // Once indices 0 to Integer.MAX_VALUE have been used, the post-increment wraps index
        // negative, so the next call throws before it consumes an element of source.
        int current = index++;
        if (current < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue(current, source.next());
    }
}
