/*
 * Wraps Compose animation specs, a float animatable, Canvas and CompositionLocalProvider as static
 * calls. The two composable wrappers pass the runtime's composer and the caller's changed word
 * straight through, then call refresh on the runtime once the library call returns.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Animation specs, animatables, Canvas and CompositionLocalProvider for TutorialScreens. */
public final class ComposeFactories {
    private ComposeFactories() {
    }

    /** Animatable(initialValue). */
    public static AnimatedFloat animatable(float initialValue) {
        return new AnimatedFloat(initialValue);
    }

    /** tween(durationMillis, delayMillis = 0, easing); bit 2 of mask leaves delayMillis and bit 4 the easing at default. */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        // Either bit 4 of mask or a null easing selects FastOutSlowInEasing; for example, mask 4
        // with a custom easing still gets FastOutSlowInEasing.
        Easing resolved = (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing;
        // The delay is always 0, whether or not bit 2 of mask is set.
        return AnimationSpecKt.tween(durationMillis, 0, resolved);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bit 4 of mask leaves the threshold at default. */
    public static SpringSpec spring(float dampingRatio, float stiffness, int mask, Object visibilityThreshold) {
        // With mask 4 the given visibilityThreshold is dropped and null is passed, which is
        // spring's own default.
        return AnimationSpecKt.spring(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** Canvas(modifier, onDraw). */
    @SuppressWarnings("unchecked")
    public static void canvas(Modifier modifier, Function1 onDraw, ComposerRuntime runtime, int changed) {
        CanvasKt.Canvas(modifier, onDraw, runtime.composer, changed);
        // The refresh comes after Canvas returns, so it runs once the canvas call has used the
        // composer.
        runtime.refresh();
    }

    /** CompositionLocalProvider(values) { content }. */
    @SuppressWarnings("unchecked")
    public static void provideLocals(ProvidedValue[] values, Function2 content, ComposerRuntime runtime, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, runtime.composer, changed);
        // As in canvas, the refresh follows the provider call.
        runtime.refresh();
    }
}
