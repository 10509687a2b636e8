/*
 * When Compose invalidates this scope, invoke composes cardContainer again with the captured
 * visible flag and modifier; the integer Compose passes in is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SuggestedRulesKt.cardContainer. */
public final class CardContainerLambda implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final Modifier modifier;
    private final int changed;

    public CardContainerLambda(boolean visible, Modifier modifier, int changed) {
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the caller's mask forces recomposition, and updateChangedFlags turns
        // the result into the mask cardContainer expects.
        SuggestedRulesKt.cardContainer(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, visible);
        return Unit.INSTANCE;
    }
}
