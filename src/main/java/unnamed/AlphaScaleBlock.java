package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * A graphics-layer block that reads an alpha and a scale from animated states (the sites screen's
 * pull-to-refresh indicator, FilterBarKt.showRefreshIndicator, kind 3): alpha from the first,
 * the same scale on both axes from the second. Reading the states in the layer block updates the
 * layer without recomposing.
 */
public final class AlphaScaleBlock implements UnaryInvokable {
    public final int kind;
    public final State alpha;
    public final State scale;

    public AlphaScaleBlock(int kind, State alpha, State scale) {
        this.kind = kind;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        float scaleValue = ((Number) scale.getValue()).floatValue();
        layer.setAlpha(((Number) alpha.getValue()).floatValue());
        layer.setScaleX(scaleValue);
        layer.setScaleY(scaleValue);
        return Unit.INSTANCE;
    }
}
