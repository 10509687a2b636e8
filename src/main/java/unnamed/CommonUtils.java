package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check (Intrinsics.areEqual) under the name the connection hub calls it by. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** first == second in Kotlin's sense: both null, or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
