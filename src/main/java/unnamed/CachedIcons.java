package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once on first use. */
public final class CachedIcons {
    /** Icons.Filled.Place. */
    public static ImageVector filledPlace;

    private CachedIcons() {
    }
}
