/*
 * Abstract iterator that fetches elements lazily through computeNext, tracked by state: 1 means
 * value is ready, 2 finished, 0 nothing fetched, and 3 fetching or failed.
 */
package unnamed;

import java.util.Iterator;

public abstract class StatefulIterator implements Iterator, KotlinMarker {
    public int state;
    public Object value;
    
    public abstract void computeNext();
    
    @Override
    public final boolean hasNext() {
        final int state = this.state;
        if (state == 0) {
            // State 3 is set before computeNext, so if it throws or sets no state, later hasNext
            // calls report the FAILED error.
            this.state = 3;
            this.computeNext();
            return this.state == 1;
        }
        if (state != 1) {
            if (state != 2) {
                ErrorUtils.reportError("hasNext called when the iterator is in the FAILED state.");
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final Object next() {
        final int state = this.state;
        if (state == 1) {
            // Handing out value resets state to 0, so the next call fetches again.
            this.state = 0;
            return this.value;
        }
        if (state != 2) {
            this.state = 3;
            this.computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.value;
            }
        }
        // Reached when finished or when computeNext produced nothing.
        throw new java.util.NoSuchElementException();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
