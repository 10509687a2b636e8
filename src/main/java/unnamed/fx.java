package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy under the short name the screens call it by; spacing in dp. */
public final class fx {

    private fx() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return unnamed.Arrangement.spacedBy(space);
    }
}
