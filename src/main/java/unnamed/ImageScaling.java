package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** How a loaded image fills its box: by default it fits inside, keeping its aspect ratio (AsyncImage's own default). */
public final class ImageScaling {
    public static final ContentScale defaultScale = ContentScale.Companion.getFit();

    private ImageScaling() {
    }
}
