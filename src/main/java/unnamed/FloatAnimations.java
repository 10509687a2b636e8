package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState(targetValue, animationSpec, label) (see AnimateFloats). */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateAsState(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return AnimateFloats.animateFloat(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
