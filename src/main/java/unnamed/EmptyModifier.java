package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier, Modifier.Companion, under the name the screens read it by. */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
