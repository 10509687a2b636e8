package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/** A painter as the screens hold it (from painterResource); icons draw the real painter it wraps. */
public final class PainterRef {
    public final Painter painter;

    public PainterRef(Painter painter) {
        this.painter = painter;
    }
}
