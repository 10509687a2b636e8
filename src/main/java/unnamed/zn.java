package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Value animations under the short name the compiled code calls them by. */
public final class zn {
    private zn() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label = label): the compiled call leaves out the
     * visibility threshold and the finished listener, which its default mask marks as defaulted.
     */
    public static ScreenStates.zf6 b(float targetValue, AnimationSpec<Float> animationSpec, String label, Composer composer, int changed, int defaults) {
        // The screens hold the animated value as their read-only state (zf6).
        return ScreenState.of(AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, defaults));
    }

    /**
     * The animated offset of a toggle's thumb, in dp, toward targetValue with animationSpec (animateDpAsState), read
     * as the compiled code boxes a Dp (br1).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ScreenStates.zf6 a(float targetValue, AnimationSpec animationSpec, gq0 composer, int changed, int defaults) {
        State<Float> offset = AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, "DpAnimation", null,
                composer.composer, 0, 0);
        return new MappedState(offset, value -> new br1((Float) value));
    }
}
