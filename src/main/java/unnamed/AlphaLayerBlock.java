package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layers of the recently used section's reveal, read from the line progress (1 while
 * the line is not drawn yet, 0 once it is): variant 11 is the content column, which shows as the
 * line draws (alpha 1 - progress); variant 10 is the fold shade over it, which fades as the line
 * completes (alpha progress). Reading the state here keeps the change to the draw phase.
 */
public final class AlphaLayerBlock implements Function1<Object, Object> {
    private final State progress;
    private final int variant;

    public AlphaLayerBlock(State progress, int variant) {
        this.progress = progress;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object layerScope) {
        GraphicsLayerScope scope = (GraphicsLayerScope) layerScope;
        float value = Math.max(0.0F, Math.min(1.0F, (Float) progress.getValue()));
        if (variant == 11) {
            scope.setAlpha(1.0F - value);
        } else {
            scope.setAlpha(value);
        }
        return Unit.INSTANCE;
    }
}
