package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight's named weights under the short names the compiled code reads them by. */
public final class e92 {
    public static final FontWeight v = FontWeight.Companion.getNormal();
    public static final FontWeight w = FontWeight.Companion.getMedium();
    public static final FontWeight x = FontWeight.Companion.getSemiBold();
    public static final FontWeight y = FontWeight.Companion.getBold();

    private e92() {
    }
}
