package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of DnsFilterComposables.StatusContent (the add-list dialog): built with the add callback, the name and
 * address fields, whether the filter is busy and whether an add runs, the dialog's confirm button (it adds the list
 * by name and address); built with StatusContent's arguments, its restart lambda.
 */
public final class DialogContentLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Function2 onAdd;
    private final MutableState name;
    private final MutableState url;
    private final boolean busy;
    private final MutableState submitting;
    private final FilterError activeError;
    private final FilterOperation operation;
    private final Object onCancel;
    private final int changed;

    public DialogContentLambda(Function2 onAdd, MutableState name, MutableState url, boolean busy, MutableState submitting) {
        this.kind = 0;
        this.onAdd = onAdd;
        this.name = name;
        this.url = url;
        this.busy = busy;
        this.submitting = submitting;
        this.activeError = null;
        this.operation = null;
        this.onCancel = null;
        this.changed = 0;
    }

    public DialogContentLambda(boolean busy, FilterError activeError, FilterOperation operation, Function0 onCancel, Function2 onAdd, int changed) {
        this.kind = 1;
        this.onAdd = onAdd;
        this.name = null;
        this.url = null;
        this.busy = busy;
        this.submitting = null;
        this.activeError = activeError;
        this.operation = operation;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (kind == 1) {
            DnsFilterComposables.StatusContent(busy, activeError, operation, (Fn0) onCancel, (Fn2) onAdd, composer, changed | 1);
        } else if ((flags & 3) != 2 || !composer.getSkipping()) {
            DnsFilterBodyKt.AddListConfirm(onAdd, name, url, busy, submitting, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
