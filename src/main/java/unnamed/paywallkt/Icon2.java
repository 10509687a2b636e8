package unnamed.paywallkt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.VectorIcon;

/** material3 Icon with a packed tint, as the paywall's screen file calls it (a null modifier is the empty one). */
public final class Icon2 {
    private Icon2() {
    }

    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        unnamed.Icon2.Icon(painter, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, composer, 0, 0);
    }

    public static void vectorIcon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        unnamed.Icon2.Icon(icon.vector, contentDescription, modifier == null ? Modifier.Companion : modifier, tint, composer, 0, 0);
    }
}
