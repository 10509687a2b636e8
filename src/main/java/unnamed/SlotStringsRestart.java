/*
 * Keeps the slot, the three strings and the changed bits GiftReceiptUi.InfoRow last ran with, so
 * the runtime can rerun that row by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes GiftReceiptUi.InfoRow with the arguments of its last run. */
public final class SlotStringsRestart implements Function2<Composer, Integer, Unit> {
    private final ActionSlot slot;
    private final String label;
    private final String value;
    private final String description;
    private final int changed;

    public SlotStringsRestart(ActionSlot slot, String label, String value, String description, int changed) {
        this.slot = slot;
        this.label = label;
        this.value = value;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The runtime's Integer is not used; the saved bits, with the low force bit set by changed
        // | 1, go last, after the composer.
        GiftReceiptUi.InfoRow(slot, label, value, description, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
