package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.scale(scale) under the short name the code calls it by. */
public final class af1 {
    private af1() {
    }

    public static Modifier B(Modifier modifier, float scale) {
        return TokenGraphicsModifiers.scale(modifier, scale);
    }
}
