package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colours effects fall back to when none is given. */
public final class ColorDefaults {
    /** White, as a packed Color value. */
    public static final long DEFAULT_COLOR = ColorKt.Color(0xFFFFFFFF);

    private ColorDefaults() {
    }
}
