/*
 * Holds the receipt, context and changed bits of one RegionsSection run. Each time it is invoked
 * with a composer, it passes them back to GiftReceiptUi.RegionsSection on that composer.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.RegionsSection (kind 12) with the arguments of its last run. */
public final class ReceiptContextRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Bits of the call being restarted. The low bit (1) is ORed in on every reuse, so
     * RegionsSection runs instead of skipping.
     */
    private final int changed;
    public final int kind;
    private final PremiumGiftReceipt receipt;
    private final Context context;

    public ReceiptContextRestart(int changed, int kind, PremiumGiftReceipt receipt, Context context) {
        this.changed = changed;
        this.kind = kind;
        this.receipt = receipt;
        this.context = context;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        GiftReceiptUi.RegionsSection(receipt, context, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
