package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Font families under the short name the compiled code reads them by. */
public final class sa2 {
    /** FontFamily.Default: the platform's default family. */
    public static final FontFamily a = FontFamily.Companion.getDefault();

    private sa2() {
    }
}
