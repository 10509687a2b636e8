/*
 * Keeps the arguments of one GiftReceiptUi.ReceiptCard call, so that Compose can call the card
 * again with exactly those values when the card's scope is invalidated. invoke supplies only the
 * new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.ReceiptCard (kind 1) with the arguments of its last run. */
public final class ReceiptCardRestart implements Function2<Composer, Integer, Unit> {
    private final PremiumGiftReceipt receipt;
    private final Modifier modifier;
    private final boolean highlighted;
    private final RenderState glass;
    private final Invokable onInvalidate;
    private final int changed;
    private final int defaults;
    public final int kind;

    public ReceiptCardRestart(PremiumGiftReceipt receipt, Modifier modifier, boolean highlighted, RenderState glass, Invokable onInvalidate,
            int changed, int defaults, int kind) {
        this.receipt = receipt;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.glass = glass;
        this.onInvalidate = onInvalidate;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The incoming flag is not read. The saved changed flags get bit 1 set to force the run,
        // and updateChangedFlags adapts them to a restart. defaults goes back as it was, so
        // parameters that took default values the first time take them again.
        GiftReceiptUi.ReceiptCard(receipt, modifier, highlighted, glass, onInvalidate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
