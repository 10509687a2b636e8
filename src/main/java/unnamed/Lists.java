package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** listOf(*elements) under the name the connection hub calls it by. */
public final class Lists {

    private Lists() {
    }

    /** listOf(*elements): a fixed-size list view of the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(*elements): a fixed-size list view of the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
