package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * material3 button defaults: content padding and button colors from packed colors.
 */
public final class ButtonStyles {
    /** ButtonDefaults.ContentPadding. */
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    /** Packed Color.Unspecified: keeps the theme's color. */
    private static final long UNSPECIFIED = 16L;

    private ButtonStyles() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed) {
        return ComposeKtx.buttonColorsOf(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed & 0x1ffe);
    }

    /** Packed Color.Transparent. */
    private static final long TRANSPARENT = 0L;

    /**
     * A text button's colors: the label in contentColor on no fill, in disabledContentColor while disabled. Its one
     * caller, the DNS filter's action cards, gives two text colors (the accent and the muted text), so neither is a fill.
     */
    public static ButtonColors colors(long contentColor, long disabledContentColor, Composer composer) {
        return ComposeKtx.buttonColorsOf(TRANSPARENT, contentColor, TRANSPARENT, disabledContentColor, composer, 0);
    }
}
