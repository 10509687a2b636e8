package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Element tests for materializing modifiers. */
public final class LocalProviderFilter {
    /**
     * Compose's composed-modifier element class (modifier.composed { }); it is not public, so it
     * is looked up by name.
     */
    static final Class<?> COMPOSED_MODIFIER;

    static {
        try {
            COMPOSED_MODIFIER = Class.forName("androidx.compose.ui.ComposedModifier");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True for an element that needs no composer: anything but a composed modifier (one whose
     * factory still has to read composition locals and remember state).
     */
    public static final Function1<Modifier.Element, Boolean> HAS_LOCAL_PROVIDER = element -> !COMPOSED_MODIFIER.isInstance(element);

    private LocalProviderFilter() {
    }
}
