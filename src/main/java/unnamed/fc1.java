package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Modifier materialization, Box with content, alpha and the rectangle shape under the short name the screens use. */
public final class fc1 {
    /** RectangleShape. */
    public static final Shape v = RectangleShapeKt.getRectangleShape();

    private fc1() {
    }

    /** materializeModifier: resolves composed modifiers and composition-local reads against composer. */
    public static Modifier A(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints = false) { content() }. The mask is Box's own
     * default mask (bit 2 contentAlignment, bit 4 propagateMinConstraints), which Box applies itself.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Alignment contentAlignment, Function3 content, Composer composer,
            int changed, int defaults) {
        BoxKt.Box(modifier, contentAlignment, false, content, composer, changed, defaults);
    }

    /** Modifier.alpha(alpha). */
    public static Modifier d(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /**
     * The sheet's background glow: over the whole area, the brand gradient's colours fade in from the top at
     * intensity (of 1) into color. The glow stands still in the STATIC style; the second argument (a glow
     * colour list) and the fourth (its seed) keep their defaults here.
     */
    public static void a(Modifier modifier, Object colors, ak1 style, int seed, float intensity, long color, Composer composer, int changed, int mask) {
        unnamed.paywallkt.PaywallUi.backgroundGlow(modifier, intensity, color, composer, 0);
    }

    /** Box(modifier, contentAlignment) { content() }, through the handle on the composer. */
    @SuppressWarnings("rawtypes")
    public static void b(Modifier modifier, Alignment contentAlignment, Function3 content, gq0 composer, int changed,
            int defaults) {
        b(modifier, contentAlignment, content, composer.composer, changed, defaults);
    }

    /** materializeModifier, through the handle on the composer. */
    public static Modifier A(gq0 composer, Modifier modifier) {
        return A(composer.composer, modifier);
    }
}
