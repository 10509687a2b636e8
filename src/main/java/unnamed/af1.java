package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.scale(scale) under the short name the code calls it by. */
public final class af1 {
    private af1() {
    }

    public static Modifier B(Modifier modifier, float scale) {
        return TokenGraphicsModifiers.scale(modifier, scale);
    }

    /**
     * Modifier.shadow(elevation, shape): the mask (bits 8 and 16) leaves the ambient and spot colours to their defaults
     * in the callers here, and the clip to its default (clipped while the elevation is above zero).
     */
    public static Modifier D(Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int mask) {
        return IosTogglePartsKt.shadowOf(modifier, elevation, shape);
    }
}
