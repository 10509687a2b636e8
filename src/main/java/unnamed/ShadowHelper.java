/*
 * Passes all six arguments unchanged to TutorialUi.shadowModifier and returns its result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** modifier.shadow(elevation, shape, clip, ambientColor, spotColor) for TutorialScreens. */
public final class ShadowHelper {
    /**
     * Only the static method is used, so no instances are made.
     */
    private ShadowHelper() {
    }

    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        return TutorialUi.shadowModifier(modifier, elevation, shape, clip, ambientColor, spotColor);
    }
}
