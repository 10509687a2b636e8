package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's empty-slot marker (Composer.Companion.getEmpty()) under the names the screens read it by.
 */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object INSTANCE = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object a = EMPTY;

    private ComposerEmpty() {
    }
}
