package unnamed;

/** A range of text offsets [start, end); start == end is a collapsed range (a cursor). */
public final class RangeValue {
    public final int start;
    public final int end;

    public RangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean getCollapsed() {
        return start == end;
    }
}
