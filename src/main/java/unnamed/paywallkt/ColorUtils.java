package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.ComposableContent;

/** The colour, clip and composable-lambda helpers of unnamed.ColorUtils, typed as the paywall's screen file declares them. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long colorFromArgb(long argb) {
        return unnamed.ColorUtils.colorFromArgb(argb);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return unnamed.ColorUtils.clip(modifier, shape);
    }

    /** rememberComposableLambda(key, tracked = true, block) as a ComposableContent. */
    public static ComposableContent rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableContent.of(unnamed.ColorUtils.rememberComposableLambda(key, block, composer));
    }
}
