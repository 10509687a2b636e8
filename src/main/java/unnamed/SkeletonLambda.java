package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

/** The skeleton overlay's graphics layer: its alpha follows the animated skeleton alpha. */
public final class SkeletonLambda implements kg2 {
    private final State<?> alpha;
    private final int kind;

    public SkeletonLambda(State<?> alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object h(Object layer) {
        ((GraphicsLayerScope) layer).setAlpha(((Number) alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
