package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** animateFloatAsState for TutorialScreens. */
public final class AnimateHelper {
    private AnimateHelper() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label = label); defaults is the call's default mask (20: the
     * visibility threshold and the finished listener stay at their defaults).
     */
    @SuppressWarnings("unchecked")
    public static State animateFloat(float targetValue, AnimationSpec spec, String label, ComposerRuntime runtime, int changed, int defaults) {
        State state = AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01F, label, null, runtime.composer, 0, defaults);
        runtime.refresh();
        return state;
    }
}
