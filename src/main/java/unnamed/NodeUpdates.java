package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Updater.set of the inlined Layout code of the sites screen (see ComposeSupport.set). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, kotlin.Unit> setter, V value) {
        ComposeSupport.set(composer, setter, value);
    }
}
