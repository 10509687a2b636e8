package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The content scales the sites screen's images use: crop fills the box. */
public final class ContentScaleDefaults {
    public static final ContentScale crop = ContentScale.Companion.getCrop();

    private ContentScaleDefaults() {
    }
}
