/*
 * Forwards calls to unnamed.AnimationSpecFactory so their types match the screen file's
 * declarations. Only checkIcon wraps its result, in a VectorIcon; the other three return or run
 * the delegate as is.
 */
package unnamed.paywallkt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.VectorIcon;

/** The animation, canvas and icon helpers of unnamed.AnimationSpecFactory, typed as the paywall's screen file declares them. */
public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    public static VectorIcon checkIcon() {
        return new VectorIcon(unnamed.AnimationSpecFactory.checkIcon());
    }

    /**
     * mask is passed through untouched; which of its bits mean what is up to the delegate.
     */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return unnamed.AnimationSpecFactory.tween(durationMillis, mask, easing);
    }

    public static Animatable animatable(float initialValue) {
        return unnamed.AnimationSpecFactory.animatable(initialValue);
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        unnamed.AnimationSpecFactory.canvas(modifier, onDraw, composer, changed);
    }
}
