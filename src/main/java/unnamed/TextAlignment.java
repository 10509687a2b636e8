package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights the sites screen's texts use. */
public final class TextAlignment implements TextAlignCode {
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();

    /** The alignment's number (1 left, 2 right, 3 centre, 4 justify, 5 start, 6 end), for a text's textAlign. */
    public final int value;

    private TextAlignment() {
        this.value = 0;
    }

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public int getCode() {
        return value;
    }
}
