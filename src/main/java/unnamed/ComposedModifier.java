package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Modifier materialization (ComposedModifierKt) under the name the connection hub calls it by. */
public final class ComposedModifier {

    private ComposedModifier() {
    }

    /** materializeModifier: resolves composed modifiers and composition-local reads against composer. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
