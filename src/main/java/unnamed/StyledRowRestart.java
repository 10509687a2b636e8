/*
 * Keeps the arguments of one composable call so that Compose can call it again with the same style
 * and animated flag when its recompose scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of the sites card's parts that take only a style and animated: 0 ActionRow, 1 ContentSurface. */
final class StyledRowRestart implements Function2<Composer, Integer, Unit> {
    private final PlaceholderStyle style;
    private final boolean animated;
    private final int changed;
    private final int kind;

    StyledRowRestart(PlaceholderStyle style, boolean animated, int changed, int kind) {
        this.style = style;
        this.animated = animated;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in bit 1 marks the call as forced, so the composable runs again instead of
        // skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 0 selects ActionRow. Every other kind, not just 1, composes ContentSurface.
        if (kind == 0) {
            SitesScreenKt.ActionRow(style, animated, composer, flags);
        } else {
            SitesScreenKt.ContentSurface(style, animated, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
