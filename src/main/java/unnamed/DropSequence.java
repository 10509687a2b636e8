/*
 * Skips the first count elements of a source sequence lazily and hands iteration to DropIterator;
 * forIndex folds further drops into a single layer.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class DropSequence implements Sequence, IndexedProvider {
    public final int count;
    public final Sequence source;

    /**
     * A null source throws from getClass, and a negative count throws IllegalArgumentException.
     */
    public DropSequence(Sequence source, int count) {
        source.getClass();
        this.source = source;
        this.count = count;
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Sequence forIndex(int i) {
        // Drops add up: count 2 followed by i 3 becomes one drop of 5 over the source. If the sum
        // overflows to a negative number, the new drop wraps this sequence instead.
        int total = this.count + i;
        return total < 0 ? new DropSequence(this, i) : new DropSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
