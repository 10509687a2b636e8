/*
 * Applies one of three updates, chosen by kind, each using the stored string: cases 7 and 8 return
 * a copy of a FilterListState with a new exceptions list, and case 9 passes the string to
 * ProviderScopes.updateValue on a semantics receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torrivo.android.core.dns.CustomDnsProvider;

import java.util.ArrayList;
import java.util.List;

public final class DatabaseQueryFunction implements kg2 {
    public final int kind;
    public final String $orderByColumn;

    public DatabaseQueryFunction(String str, int i) {
        this.kind = i;
        this.$orderByColumn = str;
    }

    @Override
    public final Object h(Object obj) {
        // kind is fixed at construction, so an instance always takes the same branch.
        switch (this.kind) {
            case 7:
                FilterListState $this$updateAfterFilter;
                $this$updateAfterFilter = (FilterListState) obj;
                // The mask 1019 is 1111111011 in binary, so only the bit for the third argument,
                // the new exceptions list, is clear.
                return FilterListState.copy($this$updateAfterFilter, false, null, bm0.N0($this$updateAfterFilter.exceptions, this.$orderByColumn), false, null, null, null, null, null, 1019);
            case 8:
                FilterListState $this$updateAfterFilter2;
                $this$updateAfterFilter2 = (FilterListState) obj;
                List filtered$iv = bm0.R0($this$updateAfterFilter2.exceptions, StringNormalizer.normalize(this.$orderByColumn));
                List takeItems = bm0.W0(bm0.c1(bm0.f1(filtered$iv)));
                // A list of exactly 1000 items passes; 1001 or more fails the check with
                // ErrorCode.TOO_LARGE.
                SettingsUi.checkState(takeItems.size() <= 1000, ErrorCode.TOO_LARGE);
                return FilterListState.copy($this$updateAfterFilter2, false, null, takeItems, false, null, null, null, null, null, 1019);
            case 9:
                ProviderScopes.updateValue((SemanticsPropertyReceiver) obj, this.$orderByColumn);
                return d37.a;
            default:
                // The other kinds stand in DatabaseQueryFunction2 (excluded): nothing here builds them.
                throw new IllegalStateException("DatabaseQueryFunction kind " + this.kind);
        }
    }
}
