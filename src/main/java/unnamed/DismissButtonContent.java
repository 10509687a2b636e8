/*
 * Draws the add-list dialog's dismiss button as a composable lambda, handing the stored cancel
 * callback and busy flag to AddListDismiss on each call that is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The add-list dialog's cancel button (DnsFilterComposables.StatusContent). */
public final class DismissButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0 onCancel;
    private final boolean busy;

    public DismissButtonContent(Function0 onCancel, boolean busy) {
        this.onCancel = onCancel;
        this.busy = busy;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The group is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            DnsFilterBodyKt.AddListDismiss(onCancel, busy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
