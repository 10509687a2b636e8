package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Defaults of the country filter bar: the states' mutation policy (structural equality) and its box alignment. */
public final class ComposeDefaults {
    public static final SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();

    private ComposeDefaults() {
    }
}
