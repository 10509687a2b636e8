package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the short name the compiled code calls them by. */
public final class cm0 {
    private cm0() {
    }

    /** Iterable.collectionSizeOrDefault(10): the size of a collection, else 10, as an initial capacity. */
    public static int m0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
