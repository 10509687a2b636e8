package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Window-inset paddings under the name the connection hub calls them by. */
public final class Modifiers {

    private Modifiers() {
    }

    /** Modifier.navigationBarsPadding(): pads by the navigation bars' insets. */
    public static Modifier navigationBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** Modifier.safeDrawingPadding(): pads by the insets of the system bars, display cutout and keyboard. */
    public static Modifier insetsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }
}
