package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose's standard easing curves under the names the screens use. */
public final class EasingConstants {
    /** FastOutSlowInEasing, the default easing of tween. */
    public static final Easing DEFAULT = EasingKt.getFastOutSlowInEasing();

    private EasingConstants() {
    }
}
