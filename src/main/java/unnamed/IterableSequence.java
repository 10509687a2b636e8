/*
 * Presents an Iterable as a Kotlin Sequence; each iterator() call asks the source for a new
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence {

    public final Iterable source;

    public IterableSequence(Iterable iterable) {
        this.source = iterable;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
