package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under the short name the screens read it by. */
public final class b64 {
    public static final Modifier.Companion c = Modifier.Companion;

    private b64() {
    }
}
