/*
 * Renders the add-list dialog's body. It passes the name and address fields, the current operation
 * and the error to DnsFilterBodyKt.AddListFields, and skips recomposition when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The add-list dialog's body: the name and address fields, the running task, the last error (StatusContent). */
public final class DialogTextContent implements Function2<Composer, Integer, Unit> {
    private final MutableState name;
    private final MutableState url;
    private final FilterOperation operation;
    private final boolean busy;
    private final FilterError activeError;
    private final MutableState submitting;

    public DialogTextContent(MutableState name, MutableState url, FilterOperation operation, boolean busy, FilterError activeError, MutableState submitting) {
        this.name = name;
        this.url = url;
        this.operation = operation;
        this.busy = busy;
        this.activeError = activeError;
        this.submitting = submitting;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // Low two bits of 2 in the changed mask report unchanged inputs. Only then, and only while
        // the composer is skipping, is the group skipped instead of the fields being drawn again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            DnsFilterBodyKt.AddListFields(name, url, operation, activeError, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
