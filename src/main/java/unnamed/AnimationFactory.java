package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Animatable and tween under the name the connection hub calls them by. */
public final class AnimationFactory {

    private AnimationFactory() {
    }

    /** Animatable(initialValue) with the default visibility threshold. */
    public static Animatable<Float, AnimationVector1D> animatable(float initialValue) {
        return AnimationSpecs.animatable(initialValue);
    }

    /** tween(durationMillis, delayMillis = 0, easing); mask 1, 2, 4 take the default duration, delay, easing. */
    @SuppressWarnings("rawtypes")
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.tween(durationMillis, mask, easing);
    }
}
