package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** A font family as the screens hold it. */
public final class FontFamilyRef {
    public final FontFamily family;

    public FontFamilyRef(FontFamily family) {
        this.family = family;
    }
}
