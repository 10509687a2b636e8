package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy under the short name the screens call it by; spacing in dp. */
public final class fx {

    /** Arrangement.Start (rows). */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top (columns). */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Arrangement.Center. */
    public static final Arrangement.HorizontalOrVertical d = Arrangement.INSTANCE.getCenter();
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getSpaceBetween();

    private fx() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return unnamed.Arrangement.spacedBy(space);
    }
}
