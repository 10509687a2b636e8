package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** listOf(*elements) under the short name the screens call it by. */
public final class o07 {

    private o07() {
    }

    /** listOf(*elements): a fixed-size list view of the array. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List S(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
