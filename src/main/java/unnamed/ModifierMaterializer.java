package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** materializeModifier of the inlined Layout code, and the shape a tag's background fills (its clip rounds it). */
public final class ModifierMaterializer {
    public static final Shape tagShape = RectangleShapeKt.getRectangleShape();

    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }
}
