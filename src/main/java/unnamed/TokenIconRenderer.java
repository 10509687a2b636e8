package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Icon(painter, contentDescription, modifier, tint) with a packed tint, for the code's non-composable functions. */
public final class TokenIconRenderer {
    private TokenIconRenderer() {
    }

    public static void draw(Painter painter, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        cz2.b(painter, description, modifier, tint, composer, 0, 0);
    }
}
