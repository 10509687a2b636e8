package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/** Compose alignments and the structural equality policy under the names the connection hub reads them by. */
public final class SharedInstances {
    public static final Alignment TopStartAlignment = Alignment.Companion.getTopStart();
    public static final Alignment CenterAlignment = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal StartAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical CenterVerticallyAlignment = Alignment.Companion.getCenterVertically();
    /** structuralEqualityPolicy(): a state write notifies readers only when the new value differs. */
    public static final SnapshotMutationPolicy<Object> StructuralEqualityPolicy = SnapshotStateKt.structuralEqualityPolicy();

    private SharedInstances() {
    }
}
