package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeKtx;

public abstract class a {
    public static final Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Shape shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        // Bit 4 restores full opacity, 1.0.
        float alpha2 = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 8) != 0) {
            translationX = 0.0f;
        }
        // The transform origin is always the center; no mask bit controls it.
        // Bit 2048 swaps in the same default shape that the background helpers use.
        Shape shapeResolved = (mask & 2048) != 0 ? RectangleShapeKt.getRectangleShape() : shape;
        // This form has no Y translation, fixed at 0, and never clips.
        return ComposeKtx.graphicsLayerOf(modifier, scaleX, scaleY, alpha2, translationX, 0.0f, shapeResolved, false);
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, rotationZ, shape, clip) in the compiled default-argument form: the mask's
     * bits are graphicsLayer's own parameter positions (1 scaleX, 2 scaleY, 4 alpha, 256 rotationZ, 2048 shape, 4096
     * clip), so the fourth float is the rotation (the token screen's chevrons turn by it); a set bit takes the default.
     */
    public static Modifier c(Modifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, Shape shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        float alpha2 = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 256) != 0) {
            rotationZ = 0.0f;
        }
        Shape shapeResolved = (mask & 2048) != 0 ? RectangleShapeKt.getRectangleShape() : shape;
        // Clipping is on unless bit 4096 is set.
        boolean clip = (mask & 4096) == 0;
        return unnamed.GraphicsLayers.rotated(modifier, scaleX, scaleY, alpha2, rotationZ, shapeResolved, clip);
    }
}
