package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name the connection hub reads it by. */
public final class EmptyComposerValue {
    /** Composer.Empty, the value rememberedValue() gives for a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyComposerValue() {
    }
}
