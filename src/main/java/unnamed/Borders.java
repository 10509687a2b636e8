package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.border under the name the connection hub calls it by. */
public final class Borders {

    private Borders() {
    }

    /** Modifier.border(width.dp, color, shape) with a packed color. */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeKtx.borderOf(modifier, width, color, shape);
    }
}
