package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SitesScreenKt.ServiceLink. */
final class ServiceLinkRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean supported;
    private final PlaceholderStyle style;
    private final boolean animated;
    private final int changed;

    ServiceLinkRestart(String text, boolean supported, PlaceholderStyle style, boolean animated, int changed) {
        this.text = text;
        this.supported = supported;
        this.style = style;
        this.animated = animated;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SitesScreenKt.ServiceLink(text, supported, style, animated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
