package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** CircularProgressIndicator(modifier, color, strokeWidth) with a packed colour; the other arguments keep their defaults. */
public final class TokenProgressIndicators {
    private TokenProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            Composer composer, int changed, int defaults) {
        TokenScreenFacadesKt.TokenProgress(modifier, color, strokeWidth, composer, 0);
    }
}
