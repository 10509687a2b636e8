package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Spacer, a country's flag, painterResource, infinite transitions and the lazy layout's key lookup under the short
 * name the screens call them by.
 */
public final class dd1 {
    private dd1() {
    }

    /** Spacer(modifier). */
    public static void e(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier), through the handle on the composer. */
    public static void e(gq0 composer, Modifier modifier) {
        e(composer.composer, modifier);
    }

    /** The country's flag (FlagIcons.flag) in the box that modifier sizes, through the handle on the composer. */
    public static void a(String countryCode, Modifier modifier, gq0 composer, int changed) {
        FlagIcons.flag(countryCode, modifier, composer.composer, changed);
    }

    /** painterResource(id). */
    public static Painter F(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition G(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State<Float> i(InfiniteTransition transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, animationSpec, label, composer,
                changed, defaults);
    }

    /**
     * findIndexByKey: the index of the item with key, checking lastKnownIndex first; -1 when no item
     * has that key.
     */
    public static int r(int lastKnownIndex, LazyLayoutItemProvider itemProvider, Object key) {
        return LazyLayoutItemProviderKt.findIndexByKey(itemProvider, key, lastKnownIndex);
    }

    /** rememberInfiniteTransition(label), through the handle on the composer, held as the compiled code holds it. */
    public static d13 G(String label, gq0 composer, int changed) {
        return new d13(G(label, composer.composer, changed));
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec, label), as a state the screens read (a13). */
    @SuppressWarnings("rawtypes")
    public static ScreenStates.a13 i(d13 transition, float initialValue, float targetValue,
            InfiniteRepeatableSpec animationSpec, String label, gq0 composer, int changed, int defaults) {
        // A label left to its default (bit 8) is animateFloat's own.
        return ScreenState.of(i(transition.transition, initialValue, targetValue, animationSpec,
                label == null ? "FloatAnimation" : label, composer.composer, changed, defaults));
    }
}
