package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/** Colour animations under the short name the compiled code calls them by. */
public final class f66 {
    private f66() {
    }

    /**
     * animateColorAsState(targetValue, animationSpec, label), through the handle on the composer; the value reads as a
     * boxed colour (im0). The mask leaves the finished listener to its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ScreenStates.zf6 a(long targetValue, AnimationSpec animationSpec, String label, gq0 composer, int changed, int defaults) {
        return IosTogglePartsKt.animatedColorState(targetValue, animationSpec, label, composer.composer, 0);
    }
}
