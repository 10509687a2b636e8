package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * material3's Icon under the short name the compiled screens call it by: the tint comes as a packed
 * Color (Long), and (composer, changed, default mask) come last. Hands on to Icon2.
 */
public final class cz2 {
    private cz2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); default bit 4 leaves the modifier at Modifier. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon2.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same, through the handle on the composer. */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, gq0 composer,
            int changed, int defaults) {
        a(imageVector, contentDescription, modifier, tint, composer.composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint); default bit 4 leaves the modifier at Modifier. */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon2.Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
