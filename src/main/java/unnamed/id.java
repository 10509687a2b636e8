package unnamed;

import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;

/**
 * Compose constants the screens read under this short name: alignments (Alignment.Companion), the two
 * snapshot mutation policies, and the pager's default page size and snap position.
 */
public final class id {
    /** Alignment.TopStart, a Box's default content alignment. */
    public static final c60 s = new c60(Alignment.Companion.getTopStart());
    /** Alignment.Center. */
    public static final c60 w = new c60(Alignment.Companion.getCenter());
    /** Alignment.CenterVertically (rows). */
    public static final b60 C = new b60(Alignment.Companion.getCenterVertically());
    /** Alignment.Start (columns). */
    public static final a60 E = new a60(Alignment.Companion.getStart());
    /** Alignment.CenterHorizontally (columns). */
    public static final a60 F = new a60(Alignment.Companion.getCenterHorizontally());
    /** structuralEqualityPolicy(): a state write notifies readers only when the new value differs. */
    public static final SnapshotMutationPolicy<Object> q0 = SnapshotStateKt.structuralEqualityPolicy();
    /** neverEqualPolicy(): every write notifies readers, as for a Unit trigger state. */
    public static final SnapshotMutationPolicy<Object> e0 = SnapshotStateKt.neverEqualPolicy();
    /** PageSize.Fill, the pager's default page size. */
    public static final PageSize h0 = PageSize.Fill.INSTANCE;
    /** SnapPosition.Start, the pager's default snap position. */
    public static final SnapPosition p0 = SnapPosition.Start.INSTANCE;

    private id() {
    }
}
