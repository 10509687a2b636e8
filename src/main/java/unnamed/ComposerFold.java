package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The fold step of materializing a modifier: each composed element is replaced by what its
 * factory builds in composer (itself materialized in turn, by the runtime's materializeModifier);
 * other elements are kept as they are.
 */
public final class ComposerFold implements Function2<Modifier, Modifier.Element, Modifier> {
    private final Composer composer;

    public ComposerFold(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Modifier invoke(Modifier acc, Modifier.Element element) {
        Modifier next = LocalProviderFilter.COMPOSED_MODIFIER.isInstance(element) ? ComposedModifierKt.materializeModifier(composer, element) : element;
        return acc.then(next);
    }
}
