package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The app's font families. The app ships no font files, so the display family is the platform's default. */
public final class AppFonts {
    public static final FontFamilyRef display = new FontFamilyRef(FontFamily.Companion.getDefault());

    private AppFonts() {
    }
}
