package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin array functions (ArraysKt) under the short name the compiled code calls them by. */
public final class xx {
    private xx() {
    }

    /** asList(): a fixed-size list view of the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List P0(Object[] array) {
        return ArraysKt.asList(array);
    }
}
