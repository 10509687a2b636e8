/*
 * Stateless utility whose static intsEqual compares two ints with ==; every Assertive instance
 * equals every other.
 */
package unnamed;

public final class Assertive {

    public static final boolean intsEqual(int x, int y) {
        return (x == y);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Assertive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all Assertive
        // instances as equal.
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "Assertive";
    }
}
