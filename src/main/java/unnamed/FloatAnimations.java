package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState under the name the connection hub calls it by. */
public final class FloatAnimations {

    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label) with the default visibility threshold and no
     * finished listener. changed and defaults follow animateFloatAsState's own parameter numbering (the
     * callers default the threshold and the listener), so they are handed on.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                defaults | 4 | 16);
    }

    /** The same as animateFloatAsState (as the sites screen calls it). */
    public static State<Float> animateAsState(float targetValue, AnimationSpec animationSpec, String label,
            Composer composer, int changed, int defaults) {
        return animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults);
    }

    /** animateFloatAsState(targetValue, animationSpec, label) as the token screen calls it (zn.b). */
    public static State<Float> animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return zn.b(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
