/*
 * Serves as a graphicsLayer block: each invoke reads the animated state and, for variant 11, sets
 * the layer's alpha to that value. Any other variant throws.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphicsLayer block driven by an animated state. Variant 11: the pulse label's alpha follows the state. */
public final class GraphicsBlock implements Function1<GraphicsLayerScope, Unit> {
    private final State state;
    private final int variant;

    public GraphicsBlock(State state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        switch (variant) {
            case 11:
                // The state is read inside the layer block, so a new value redraws the layer
                // without recomposing the caller.
                layer.setAlpha(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no layer block for variant " + variant);
        }
    }
}
