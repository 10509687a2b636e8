package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() gives for a slot that holds nothing yet. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
