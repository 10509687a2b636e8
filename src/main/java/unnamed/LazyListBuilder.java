package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope's item in the form compiled list content calls it. */
public final class LazyListBuilder {
    private LazyListBuilder() {
    }

    /**
     * LazyListScope.item(key, contentType, content) in its default-argument form: mask bit 0 set
     * leaves key at its default (null), bit 1 contentType (null, the only value callers leave it at).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
