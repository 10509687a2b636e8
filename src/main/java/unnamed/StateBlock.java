/*
 * Reads a number from a Compose state and applies it as a uniform scale to a graphics layer.
 * Variant 2 is the only handled case; any other variant throws when invoked.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A graphicsLayer block driven by an animated state. Variant 2: the picked card scales with its press state. */
public final class StateBlock implements Function1<GraphicsLayerScope, Unit> {
    private final State state;
    private final int variant;

    public StateBlock(State state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        switch (variant) {
            case 2: {
                // The state must hold a Number, or the cast throws. For example, 0.95 draws the
                // layer at 95% width and height.
                float scale = ((Number) state.getValue()).floatValue();
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                return Unit.INSTANCE;
            }
            default:
                // An unknown variant is accepted by the constructor and fails only when the block
                // is invoked.
                throw new IllegalStateException("no layer block for variant " + variant);
        }
    }
}
