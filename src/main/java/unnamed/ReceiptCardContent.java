package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content block of a gift receipt card's surface (ReceiptCardBody). highlighted and locale
 * are what the card had when it built the block; the body reads its own locale.
 */
public final class ReceiptCardContent implements Function2<Composer, Integer, Unit> {
    public final boolean highlighted;
    private final PremiumGiftReceipt receipt;
    private final Context context;
    private final MutableState timeState;
    public final Locale locale;

    public ReceiptCardContent(boolean highlighted, PremiumGiftReceipt receipt, Context context, MutableState timeState, Locale locale) {
        this.highlighted = highlighted;
        this.receipt = receipt;
        this.context = context;
        this.timeState = timeState;
        this.locale = locale;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ReceiptCardBodyKt.ReceiptCardBody(receipt, context, timeState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
