/*
 * Holds no state; clip hands the modifier and shape unchanged to ComposeUtils.clip and returns its
 * result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape). */
public final class ClipHelpers {
    private ClipHelpers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ComposeUtils.clip(modifier, shape);
    }
}
