package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under the names the screens use. */
public final class FontWeightSpec {
    /** Strong labels (titles, the primary button) are set bold. */
    public static final FontWeight strong = FontWeight.Companion.getBold();

    private FontWeightSpec() {
    }
}
