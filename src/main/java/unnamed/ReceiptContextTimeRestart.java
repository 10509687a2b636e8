/*
 * Holds the receipt, context, timestamp and changed bits of one TimeRows run. It passes them back
 * into GiftReceiptUi.TimeRows on whatever composer it is invoked with.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.TimeRows (kind 2) with the arguments of its last run. */
public final class ReceiptContextTimeRestart implements Function2<Composer, Integer, Unit> {
    private final PremiumGiftReceipt receipt;
    private final Context context;
    /**
     * The timestamp of the restarted run, passed back unchanged rather than taken anew.
     */
    private final long now;
    private final int changed;
    public final int kind;

    public ReceiptContextTimeRestart(PremiumGiftReceipt receipt, Context context, long now, int changed, int kind) {
        this.receipt = receipt;
        this.context = context;
        this.now = now;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored. The stored bits, with the force bit set, go through
        // updateChangedFlags instead.
        GiftReceiptUi.TimeRows(receipt, context, now, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
