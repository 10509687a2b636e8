package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Animation specs (spring, tween, infiniteRepeatable), CompositionLocalProvider and Canvas under the short
 * name the screens call them by. A trailing mask follows the compiled default-argument convention: a set
 * bit takes that parameter's default.
 */
public final class r14 {
    private r14() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask 1, 2, 4 take the defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SpringSpec N(float dampingRatio, float stiffness, int mask, Object visibilityThreshold) {
        return AnimationSpecs.spring(dampingRatio, stiffness, mask, visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis = 0, easing); mask 1, 2, 4 take the default duration, delay, easing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TweenSpec P(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.tween(durationMillis, mask, easing);
    }

    /**
     * infiniteRepeatable(animation, repeatMode) with no start offset; mask 2 takes the default repeat mode
     * (restart). Bit 4 stands for the start offset, which is always its default here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static InfiniteRepeatableSpec B(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return AnimationSpecs.infiniteRepeatable(animation, repeatMode, mask);
    }

    /** CompositionLocalProvider(value) { content() }. */
    public static void g(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, kotlin.Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Canvas(modifier, onDraw). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** Icons.Filled.Check. */
    public static ImageVector x() {
        return AnimationSpecFactory.checkIcon();
    }

    /** infiniteRepeatable(animation, repeatMode) for the compiled code's repeat mode (li5). */
    @SuppressWarnings("rawtypes")
    public static InfiniteRepeatableSpec B(DurationBasedAnimationSpec animation, li5 repeatMode, int mask) {
        return B(animation, repeatMode.mode, mask);
    }
}
