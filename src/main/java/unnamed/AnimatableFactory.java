/*
 * Forwards float Animatable creation to AnimationSpecFactory.animatable behind one static entry
 * point.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

/** Animatable(initialValue) for floats. */
public final class AnimatableFactory {
    private AnimatableFactory() {
    }

    public static Animatable create(float initialValue) {
        return AnimationSpecFactory.animatable(initialValue);
    }
}
