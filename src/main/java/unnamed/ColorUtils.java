package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Color helpers on packed colors, Modifier.clip, and the remembered composable lambdas of compiled
 * Compose code.
 */
public final class ColorUtils {
    public static final long BLACK = ColorKtx.packedBlack();

    private ColorUtils() {
    }

    /** Color(argb) from a 32-bit ARGB value held in a long. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long colorFromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorKtx.packedWithAlpha(color, alpha);
    }

    /** Multiplies the color's alpha by alpha; NaN or an alpha of 1 or more leaves the color as it is. */
    public static long modulateAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return ColorKtx.packedWithAlpha(color, ColorKtx.packedAlpha(color) * alpha);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the same lambda object across recompositions,
     * updated to the latest block.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
