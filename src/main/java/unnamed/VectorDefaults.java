package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Vector path defaults. */
public final class VectorDefaults {
    /** PathFillType.NonZero, the fill type of a path that names none. */
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
