/*
 * Sets a shared expanded state to false, then runs the dismissal callback and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closing the expanded region list: collapses it and reports the dismissal. */
public final class DismissMoreAction implements Function0<Object> {
    private final Function0 onDismissMore;
    private final MutableState expanded;
    private final int variant;

    public DismissMoreAction(Function0 onDismissMore, MutableState expanded, int variant) {
        this.onDismissMore = onDismissMore;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Collapsing comes first, so onDismissMore already reads expanded as false when it runs.
        expanded.setValue(Boolean.FALSE);
        onDismissMore.invoke();
        return Unit.INSTANCE;
    }
}
