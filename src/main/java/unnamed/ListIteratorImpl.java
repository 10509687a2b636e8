/*
 * Read-only ListIterator over an IndexedList that moves a cursor between 0 and a size captured at
 * construction. next and previous read through get, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends IteratorBase implements ListIterator {
    /**
     * This is a snapshot of list.size(), so elements added later are not reached by hasNext.
     */
    public final int size;
    /**
     * The cursor sits between elements. next reads at the cursor and then advances it, and
     * previous steps back first and then reads.
     */
    public int cursor;
    public final IndexedList list;

    public final void add(Object element) {
    throw new UnsupportedOperationException();
    }


    public final Object get(int index) {
        return this.list.get(index);
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            // For size 3 and cursor 2, this returns element 2 and leaves the cursor at 3, after
            // which hasNext is false.
            Object obj = this.get(this.cursor++);
            return obj;
        } else {
            // Walking past the end is reported through IllegalStateHelper, not
            // NoSuchElementException.
            IllegalStateHelper.throwIllegalState();
            return null;
        }
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            // The decrement happens before the read, so from cursor 1 this returns element 0 and
            // leaves the cursor at 0.
            Object obj = this.get(--this.cursor);
            return obj;
        } else {
            IllegalStateHelper.throwIllegalState();
            return null;
        }
    }

    public final int previousIndex() {
        // This returns -1 when the cursor is at 0, meaning there is no previous element.
        return this.cursor - 1;
    }

    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public ListIteratorImpl(IndexedList list, int i) {
        super(1);
        this.list = list;
        int size = list.size();
        // The start index may equal size, which places the cursor after the last element. Any
        // index outside 0..size is reported as an index error.
        if (i >= 0 && i <= size) {
            this.size = size;
            this.cursor = i;
        } else {
            ErrorUtils.reportIndexError(Messages.format("index", i, size));
            throw null;
        }
    }
}
