package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** materializeModifier of the inlined Layout code of the sites screen. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ComposeUtils.materializeModifier(composer, modifier);
    }
}
