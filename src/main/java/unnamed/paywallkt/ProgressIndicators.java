package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** CircularProgressIndicator with a packed colour and a stroke width in whole dp, as the paywall's screen file calls it. */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed,
            int mask) {
        unnamed.ProgressIndicators.CircularProgress(modifier == null ? Modifier.Companion : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                composer, 0, 0);
    }
}
