/*
 * Raw-typed Java entry points that forward straight to AnimationSpecFactory, so the sites screen
 * gets the same mask defaults as the rest of the app.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/** Animation specs and float Animatables of the sites screen (see AnimationSpecFactory). */
public final class AnimationSpecs2 {
    /**
     * No instances; only the static forwards are used.
     */
    private AnimationSpecs2() {
    }

    public static SpringSpec springSpec(float dampingRatio, float stiffness, int mask, Object visibilityThreshold) {
        return AnimationSpecFactory.springSpec(dampingRatio, stiffness, mask, visibilityThreshold);
    }

    /**
     * Mask bit 4 or a null easing falls back to FastOutSlowInEasing.
     */
    public static TweenSpec tweenSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecFactory.tweenSpec(durationMillis, mask, easing);
    }

    public static Animatable animatableOf(float initialValue) {
        return AnimationSpecFactory.animatable(initialValue);
    }
}
