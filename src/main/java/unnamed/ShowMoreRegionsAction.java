package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The regions section's "show more" action: loads all the regions into the loaded list and marks
 * the list expanded (the section's sync effect keeps the two in step afterwards).
 */
public final class ShowMoreRegionsAction implements Function0<Object> {
    private final List regions;
    private final MutableState moreRegionsState;
    private final MutableState expanded;
    private final int variant;

    public ShowMoreRegionsAction(List regions, MutableState moreRegionsState, MutableState expanded, int variant) {
        this.regions = regions;
        this.moreRegionsState = moreRegionsState;
        this.expanded = expanded;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        moreRegionsState.setValue(regions);
        expanded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
