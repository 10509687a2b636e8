package unnamed;

import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.PathMeasure;
import kotlin.jvm.functions.Function0;

/**
 * A node (or value) factory as the layout code holds it: a Function0 that createNode and lazy accept as is.
 */
public interface ComposeNodeFactory<T> extends Function0<T> {
    /** Factory of a fresh PathMeasure, for a path's lazily created measure. */
    ComposeNodeFactory<PathMeasure> x = AndroidPathMeasure_androidKt::PathMeasure;

    static <T> ComposeNodeFactory<T> of(Function0<T> factory) {
        return factory::invoke;
    }
}
