package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

/**
 * The iterator of an IndexRange (Kotlin's IntProgressionIterator with step 1): [hasNext] is read as a field, as the
 * inlined loops of SiteSelectionContent read it.
 */
public final class IndexIterator extends IntIterator {
    public boolean hasNext;
    private final int last;
    private int next;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
