package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(Iterable) under the short name the compiled code calls it by. */
public final class gm0 {
    private gm0() {
    }

    /** collection.addAll(elements): true when the collection changed. */
    public static <T> boolean q0(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
