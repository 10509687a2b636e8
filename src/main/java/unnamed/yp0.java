package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value rememberedValue() gives for a slot that holds nothing yet. */
public final class yp0 {
    public static final Object a = Composer.Companion.getEmpty();

    private yp0() {
    }
}
