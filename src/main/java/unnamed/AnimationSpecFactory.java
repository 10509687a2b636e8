package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.Closeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Animation specs and animatables (tween, spring), the view-model scope, Canvas, and a few small helpers the
 * screens reach through this class.
 */
public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /**
     * tween(durationMillis, delayMillis = 0, easing). Compiled default mask: bit 2 the delay (always 0 here),
     * bit 4 the easing (FastOutSlowInEasing, also used when no easing is given).
     */
    public static <T> TweenSpec<T> tween(int durationMillis, int mask, Easing easing) {
        Easing used = ((mask & 4) != 0 || easing == null) ? EasingKt.getFastOutSlowInEasing() : easing;
        return AnimationSpecKt.tween(durationMillis, 0, used);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold). Compiled default mask: bit 1 the damping ratio
     * (1, no bounce), bit 2 the stiffness (1500, medium), bit 4 the visibility threshold (none).
     */
    public static <T> SpringSpec<T> spring_(float dampingRatio, float stiffness, int mask, T visibilityThreshold) {
        float damping = (mask & 1) != 0 ? 1.0f : dampingRatio;
        float stiff = (mask & 2) != 0 ? 1500.0f : stiffness;
        T threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return AnimationSpecKt.spring(damping, stiff, threshold);
    }

    /** Animatable(initialValue) with the default visibility threshold. */
    public static Animatable<Float, AnimationVector1D> animatable(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1<? super DrawScope, kotlin.Unit> onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static <T> TweenSpec<T> tweenSpec(int durationMillis, int mask, Easing easing) {
        return tween(durationMillis, mask, easing);
    }

    public static <T> TweenSpec<T> create(int durationMillis, int mask, Easing easing) {
        return tween(durationMillis, mask, easing);
    }

    public static <T> SpringSpec<T> springSpec(float dampingRatio, float stiffness, int mask, T visibilityThreshold) {
        return spring_(dampingRatio, stiffness, mask, visibilityThreshold);
    }

    public static <T> SpringSpec<T> createSpec(float dampingRatio, float stiffness, int mask, T visibilityThreshold) {
        return spring_(dampingRatio, stiffness, mask, visibilityThreshold);
    }

    public static Animatable<Float, AnimationVector1D> createAnimatable(float initialValue) {
        return animatable(initialValue);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static CoroutineScope z(ViewModel viewModel) {
        return viewModelScope(viewModel);
    }

    public static long roundToLong(float value) {
        return MathKt.roundToLong(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static void drawCanvas(Modifier modifier, Function1<? super DrawScope, kotlin.Unit> onDraw, Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    /** The filled check mark icon (Icons.Filled.Check). */
    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }

    /**
     * Closes closeable after a use block; a failure of close is added to cause as suppressed, or thrown when
     * the block itself did not fail.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            kotlin.ExceptionsKt.addSuppressed(cause, closeException);
        }
    }
}
