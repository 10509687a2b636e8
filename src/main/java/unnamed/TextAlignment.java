package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights the sites screen's texts use. */
public final class TextAlignment {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();

    private TextAlignment() {
    }
}
