/*
 * Compose calls this restart lambda when the icon's scope is invalidated; it keeps the vector and
 * changed flags from the last composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.IconImage (kind 1) with the arguments of its last run. */
public final class VectorRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector imageVector;
    private final int changed;
    public final int kind;

    public VectorRestart(ImageVector imageVector, int changed, int kind) {
        this.imageVector = imageVector;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit, so the rerun recomposes instead of skipping; the Composer's
        // own integer argument is ignored.
        GiftReceiptUi.IconImage(imageVector, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
