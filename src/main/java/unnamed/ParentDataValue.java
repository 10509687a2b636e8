package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The parent data a box child carries: its own alignment inside the box (null: the box's), and whether it
 * takes the box's size instead of taking part in sizing it.
 */
public final class ParentDataValue {
    public final Alignment alignment;
    public final boolean matchParentSize;

    public ParentDataValue(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}
