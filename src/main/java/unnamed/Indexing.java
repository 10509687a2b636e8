package unnamed;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

/** A list's elements with their indices (Iterable.withIndex()), iterated as kotlin's IndexedValue. */
public final class Indexing implements Iterable<IndexedValue> {
    public final Iterable source;

    public Indexing(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexingIterator(source.iterator());
    }
}
