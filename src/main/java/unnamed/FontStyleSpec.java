package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights the gift receipt card writes with. */
public final class FontStyleSpec {
    public static final FontWeight Normal = FontWeight.Companion.getNormal();

    private FontStyleSpec() {
    }
}
