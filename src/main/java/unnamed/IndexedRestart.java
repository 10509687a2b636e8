/*
 * Replays a gift receipt icon's composable from its recompose scope and picks the function by
 * kind. Only the changed mask is stored, because these icons take no other arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one of the gift receipt's icons: kind 2 GlobeIcon, 3 ClockIcon, 4 CrosshairIcon. */
public final class IndexedRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    public final int kind;

    public IndexedRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The force bit (1) is added before the flags are updated, so the replayed icon recomposes
        // instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                GiftReceiptUi.GlobeIcon(flags, composer);
                break;
            case 3:
                GiftReceiptUi.ClockIcon(flags, composer);
                break;
            case 4:
                GiftReceiptUi.CrosshairIcon(flags, composer);
                break;
            default:
                // Any other kind has no icon and fails when the scope recomposes.
                throw new IllegalStateException("IndexedRestart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
