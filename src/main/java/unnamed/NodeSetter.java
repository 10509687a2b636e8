package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter as the screens hold it for Updater.set. */
public interface NodeSetter<T, V> extends ComposeNodeUpdater<T, V> {
    static <T, V> NodeSetter<T, V> of(Function2<T, V, kotlin.Unit> setter) {
        return setter::invoke;
    }
}
