package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run after each composition of the recently used chips row: when the first (most recent)
 * country differs from the one the row last scrolled for, it records it and brings the row back
 * to its start, so a newly used country is in view. The recorded target belongs to one list state
 * (the caller makes a new one for a new list state).
 */
public final class RecentListResetAction implements Function0<Unit> {
    private final String firstCountry;
    private final LazyListState listState;
    private final MutableState pendingScrollTarget;

    public RecentListResetAction(String firstCountry, LazyListState listState, MutableState pendingScrollTarget) {
        this.firstCountry = firstCountry;
        this.listState = listState;
        this.pendingScrollTarget = pendingScrollTarget;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        if (firstCountry != null && !Objects.equals(firstCountry, pendingScrollTarget.getValue())) {
            pendingScrollTarget.setValue(firstCountry);
            listState.requestScrollToItem(0, 0);
        }
        return Unit.INSTANCE;
    }
}
