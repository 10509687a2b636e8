package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose helpers under the short name the compiled code calls them by. */
public final class t49 {
    private t49() {
    }

    /** Modifier.clip(shape). */
    public static Modifier w(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** rememberComposableLambda(key, tracked = true, block): the remembered lambda behind composable content. */
    public static ComposableLambda H(int key, Object block, Composer composer) {
        return ComposeUtils.rememberComposableLambda(key, block, composer);
    }

    /** rememberComposableLambda(key, tracked = true, block), through the handle on the composer. */
    public static ComposableLambda H(int key, Object block, gq0 composer) {
        return H(key, block, composer.composer);
    }

    /** Modifier.fillMaxSize(): the sign-in hero fills the space its caller gives it. */
    public static Modifier x(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0F);
    }

    /** A Color given as ARGB (0xAARRGGBB), packed. */
    public static long e(long argb) {
        return PreferenceKeys.color(argb);
    }
}
