package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The modifier steps the gift welcome's inlined layout calls by this name. */
public final class Modifier2Helper {
    private Modifier2Helper() {
    }

    /** Composer.materialize(modifier): the modifier with its composed parts resolved for this composition. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeUtils.materialize(composer, modifier);
    }
}
