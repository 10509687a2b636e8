/*
 * Re-runs SitesScreenKt.LabelText when Compose restarts its scope. It replays the ten values
 * captured at construction: the label's text and styling, the resolved modifier and offset, and
 * the first call's changed and defaults bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.LabelText with the resolved modifier and offset and the original defaults. */
final class LabelTextRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final long fontSize;
    private final TextWeight weight;
    private final float cornerRadius;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final Modifier modifier;
    private final DpValue offset;
    private final int changed;
    private final int defaults;

    LabelTextRestart(String text, long fontSize, TextWeight weight, float cornerRadius, PlaceholderStyle style, boolean animated, Modifier modifier, DpValue offset, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.weight = weight;
        this.cornerRadius = cornerRadius;
        this.style = style;
        this.animated = animated;
        this.modifier = modifier;
        this.offset = offset;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed gets bit 0 set before updateChangedFlags, so the restarted call is marked as
        // forced. defaults is passed exactly as captured, so LabelText sees the same default mask
        // as in the first call.
        SitesScreenKt.LabelText(text, fontSize, weight, cornerRadius, style, animated, modifier, offset, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
