/*
 * Unwraps PainterRef and ComposerRuntime for TutorialUi.TutorialIcon.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Icon(painter, contentDescription, modifier, tint) for TutorialScreens. */
public final class IconHelper {
    private IconHelper() {
    }

    public static void icon(PainterRef painter, String contentDescription, Modifier modifier, long tint, ComposerRuntime runtime,
            int changed, int defaults) {
        // Passes 0 as the changed flags, so the caller's changed and defaults masks are not
        // forwarded.
        TutorialUi.TutorialIcon(painter.painter, contentDescription, modifier, tint, runtime.composer, 0);
        runtime.refresh();
    }
}
