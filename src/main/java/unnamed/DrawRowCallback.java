package unnamed;

import android.content.Context;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

/**
 * The semantics of the gift receipt's time row, read as one: connections made, connections left
 * and the connected time as of now (epoch millis).
 */
public final class DrawRowCallback implements UnaryFunction {
    private final PremiumGiftReceipt receipt;
    private final Context context;
    private final long now;

    public DrawRowCallback(PremiumGiftReceipt receipt, Context context, long now) {
        this.receipt = receipt;
        this.context = context;
        this.now = now;
    }

    @Override
    public Object invoke(Object receiver) {
        String description = receipt.count + "\u00d7, " + receipt.getRemainingConnections() + "\u00d7, " + GiftReceiptUi.formatDuration(receipt, context, now);
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
