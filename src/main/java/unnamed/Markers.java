package unnamed;

/** Shared state marks (cancellable continuations). Add members as needed. */
public final class Markers {
    /** A cancellable continuation's state while active with no cancellation handler installed. */
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Active";
        }
    };

    private Markers() {
    }
}
