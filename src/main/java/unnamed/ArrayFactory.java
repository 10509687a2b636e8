package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin stdlib array helpers ({@code Array.toSet}, {@code Array.toCollection}, {@code setOf(vararg)})
 * under the names the Java code calls them by.
 */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    /** The array's elements as a read-only set, in array order. */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** Adds every element of the array to destination and returns destination. */
    public static <T, C extends Collection<? super T>> C toCollection(T[] elements, C destination) {
        return ArraysKt.toCollection(elements, destination);
    }

    /** A read-only set of the given elements. */
    @SafeVarargs
    public static <T> Set<T> asSet(T... elements) {
        return SetsKt.setOf(elements);
    }
}
