package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under the name the connection hub reads them by. */
public final class FontWeightValue {
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();

    private FontWeightValue() {
    }
}
