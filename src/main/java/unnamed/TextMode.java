package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** How strongly a label is set: its font weight. */
public final class TextMode {
    /** Emphasized labels are set semi-bold. */
    public static final TextMode emphasized = new TextMode(FontWeight.Companion.getSemiBold());

    public final FontWeight fontWeight;

    public TextMode(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}
