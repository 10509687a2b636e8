package androidx.compose.ui.graphics;

import unnamed.Modifier2;
import unnamed.MiscUtils;
import kotlin.jvm.functions.Function1;
import unnamed.Shape;
import unnamed.TransformOrigin;
import unnamed.ColorSpaces;

public abstract class a {
    public static final Modifier2 a(Modifier2 modifier, Function1 block) {
        return modifier.then(new BlockGraphicsLayerElement(block));
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public static Modifier2 b(Modifier2 modifier, float scaleX, float scaleY, float alpha, float translationX, Shape shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        // Bit 4 restores full opacity, 1.0.
        float alpha2 = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 32) != 0) {
            translationX = 0.0f;
        }
        // The transform origin is always the center; no mask bit controls it.
        long transformOrigin = TransformOrigin.Center;
        // Bit 2048 swaps in the same default shape that the background helpers use.
        Shape shapeResolved = (mask & 2048) != 0 ? MiscUtils.DEFAULT_DISPATCHER_HOLDER : shape;
        // This form has no Y translation, fixed at 0, and never clips.
        return modifier.then(new GraphicsLayerElement(scaleX, scaleY, alpha2, translationX, 0.0f, transformOrigin, shapeResolved, false, ColorSpaces.Unspecified, ColorSpaces.Unspecified));
    }

    /**
     * Y-translation form of b: bit 256 zeroes translationY, and X translation is fixed at 0.
     */
    public static Modifier2 c(Modifier2 modifier, float scaleX, float scaleY, float alpha, float translationY, Shape shape, int mask) {
        if ((mask & 1) != 0) {
            scaleX = 1.0f;
        }
        if ((mask & 2) != 0) {
            scaleY = 1.0f;
        }
        float alpha2 = (mask & 4) != 0 ? 1.0f : alpha;
        if ((mask & 256) != 0) {
            translationY = 0.0f;
        }
        long transformOrigin = TransformOrigin.Center;
        Shape shapeResolved = (mask & 2048) != 0 ? MiscUtils.DEFAULT_DISPATCHER_HOLDER : shape;
        // Clipping is on unless bit 4096 is set.
        boolean clip = (mask & 4096) == 0;
        return modifier.then(new GraphicsLayerElement(scaleX, scaleY, alpha2, 0.0f, translationY, transformOrigin, shapeResolved, clip, ColorSpaces.Unspecified, ColorSpaces.Unspecified));
    }
}
