package unnamed;

import java.util.Iterator;

/** The indices of a collection (Kotlin's `indices`), as CollectionUtils2.indices gives them: first..last (open, as the code tests it for a Collection). */
public class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last);
    }
}
