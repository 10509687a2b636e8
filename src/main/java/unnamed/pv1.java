package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (emptyList()) under the short name the compiled code reads it by. */
public final class pv1 {
    /** emptyList(). */
    public static final List<Object> c = CollectionsKt.emptyList();

    private pv1() {
    }
}
