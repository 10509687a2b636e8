package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name the connection hub reads it by. */
public final class EmptySlot {
    /** Composer.Empty, the value rememberedValue() gives for a slot that holds nothing yet. */
    public static final Object value = Composer.Companion.getEmpty();

    private EmptySlot() {
    }

    /** The content colour the paywall's plan cards draw with (white on the dark sheet). */
    public static long defaultContentColor() {
        return ColorValue.CONTENT;
    }

    /** Brush.linearGradient of the boxed colours (see ComposeObject.linearGradient), for the unlock dialog's flag ring. */
    public static androidx.compose.ui.graphics.Brush linearGradient(java.util.List colors, float start, float end, int mask) {
        return ComposeObject.linearGradient(colors, start, end, mask);
    }
}
