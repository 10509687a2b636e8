package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A node property setter as the layout code holds it: a Function2 (node, value) that Composer.apply accepts.
 */
public interface ComposeNodeUpdater<T, V> extends Function2<T, V, kotlin.Unit> {
    static <T, V> ComposeNodeUpdater<T, V> of(Function2<T, V, kotlin.Unit> setter) {
        return setter::invoke;
    }
}
