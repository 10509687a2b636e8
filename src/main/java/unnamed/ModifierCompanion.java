package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion) under the names the screens read it by.
 */
public final class ModifierCompanion {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = INSTANCE;
    public static final Modifier.Companion EMPTY = INSTANCE;
    public static final Modifier.Companion Default = INSTANCE;
    public static final Modifier.Companion c = INSTANCE;

    private ModifierCompanion() {
    }
}
