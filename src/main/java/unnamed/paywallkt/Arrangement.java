/*
 * Holds the layout arrangements the paywall's screen file reads. They are built once at class load
 * from the Compose Arrangement singleton and wrapped in the project's arrangement types.
 */
package unnamed.paywallkt;

import unnamed.HorizontalArrangement;
import unnamed.SpacedArrangement;

/** The arrangements of unnamed.Arrangement, typed as the paywall's screen file declares them. */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final HorizontalArrangement rowStart = new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    public static final SpacedArrangement center = new SpacedArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
    public static final SpacedArrangement spaceBetween = new SpacedArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());

    private Arrangement() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static SpacedArrangement spacedBy(float space) {
        // The float overload does the work. The int overload only widens its argument, so
        // spacedBy(8) and spacedBy(8f) make the same call.
        return new SpacedArrangement(unnamed.Arrangement.spacedBy(space));
    }

    public static SpacedArrangement spacedBy(int space) {
        return spacedBy((float) space);
    }
}
