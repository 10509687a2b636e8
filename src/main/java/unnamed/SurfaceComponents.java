/*
 * Forwards a Surface call made from Java to PaywallUi.surface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import unnamed.paywallkt.PaywallUi;

/** material3 Surface(modifier, shape, color, contentColor) { content }; elevations and border keep their defaults. */
public final class SurfaceComponents {
    private SurfaceComponents() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, int shadowElevation, Object border,
            ComposableContent content, Composer composer, int changed, int mask) {
        // Only modifier, shape, both colors and content reach PaywallUi.surface. The elevations,
        // border, the caller's changed flags and mask are not passed on, and 0 goes as the changed
        // value.
        PaywallUi.surface(modifier, shape, color, contentColor, content, composer, 0);
    }
}
