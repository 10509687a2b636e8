package unnamed;

import android.content.Context;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.torrivo.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The semantics of the gift receipt's region row: "Valid in: " and the receipt's valid regions by
 * name (in the first locale of the current configuration), joined with ", ".
 */
public final class RegionsSemantics implements UnaryFunction {
    private final Context context;
    private final PremiumGiftReceipt receipt;

    public RegionsSemantics(Context context, PremiumGiftReceipt receipt) {
        this.context = context;
        this.receipt = receipt;
    }

    @Override
    public Object invoke(Object receiver) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        List<String> names = new ArrayList<>();
        for (String code : receipt.getValidRegions()) {
            names.add(new Locale("", code).getDisplayCountry(locale));
        }
        String description = context.getString(R.string.premium_gift_receipt_regions, String.join(", ", names));
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
