/*
 * Holds two values with value equality, so equal pairs work alike as map keys or set members; both
 * accessor spellings return the same fields.
 */
package unnamed;

import java.util.Objects;

/** Two values held together (the role of kotlin.Pair), read as first()/second() or getFirst()/getSecond(). */
public final class ValuePair {
    private final Object first;
    private final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValuePair)) return false;
        ValuePair pair = (ValuePair) other;
        // Objects.equals lets either component be null: (null, "a") equals another (null, "a").
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Agrees with equals; a null component hashes to 0, so (null, null) hashes to 0.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
