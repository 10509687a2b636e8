/*
 * Keeps the arguments GiftReceiptUi.LabeledSection last ran with, so the runtime can rerun that
 * section by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.LabeledSection with the arguments of its last run. */
public final class SlotStringRestart implements Function2<Composer, Integer, Unit> {
    private final ActionSlot slot;
    private final String text;
    private final int changed;

    public SlotStringRestart(ActionSlot slot, String text, int changed) {
        this.slot = slot;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's Integer is ignored. The saved bits, with the low force bit set, are passed
        // first, ahead of slot, composer and text.
        GiftReceiptUi.LabeledSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), slot, composer, text);
        return Unit.INSTANCE;
    }
}
