package unnamed;

import kotlin.jvm.functions.Function2;

/** A node property setter as the screens hold it for Updater.set. */
public interface NodeUpdater<T, V> extends ComposeNodeUpdater<T, V> {
    static <T, V> NodeUpdater<T, V> of(Function2<T, V, kotlin.Unit> setter) {
        return setter::invoke;
    }

    /** Updater.set (see ComposeSupport.set). */
    static <T, V> void set(androidx.compose.runtime.Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }
}
