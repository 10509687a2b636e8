/*
 * Holds the four arguments of one appIcon call plus the caller's changed word, and replays that
 * call when the runtime restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.appIcon. */
public final class AppIconLambda implements Function2<Composer, Integer, Unit> {
    private final Object model;
    private final String fallbackUrl;
    private final String contentDescription;
    private final Modifier modifier;
    /**
     * The caller's $changed word as it was on the first call.
     */
    private final int changed;
    private final int kind;

    public AppIconLambda(Object model, String fallbackUrl, String contentDescription, Modifier modifier, int changed, int kind) {
        this.model = model;
        this.fallbackUrl = fallbackUrl;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer the runtime passes is ignored. appIcon receives the stored changed word with
        // bit 1 ORed in.
        SuggestedRulesKt.appIcon(model, fallbackUrl, contentDescription, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
