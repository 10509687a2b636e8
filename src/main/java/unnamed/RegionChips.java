package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of the gift receipt's region row: one RegionChip per region code, in order. */
public final class RegionChips implements Function3<Object, Composer, Integer, Unit> {
    private final List<String> regions;

    public RegionChips(List<String> regions) {
        this.regions = regions;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        for (String code : regions) {
            GiftReceiptPartsKt.RegionChip(code, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
