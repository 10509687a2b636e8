/*
 * Runs against a semantics receiver and writes the string captured at construction into it, the
 * property being chosen by variant; the same instance writes the same string each time it runs.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of a card for accessibility. Variant 0: the picked card's state (selected, locked, ...) as its state description. */
public final class ContentDescriptionSemantics implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String description;
    private final int variant;

    public ContentDescriptionSemantics(String description, int variant) {
        this.description = description;
        this.variant = variant;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver semantics) {
        switch (variant) {
            case 0:
                SemanticsPropertiesKt.setStateDescription(semantics, description);
                return Unit.INSTANCE;
            // Any variant other than 0 fails only when the block runs, not when it is built.
            default:
                throw new IllegalStateException("no semantics for variant " + variant);
        }
    }
}
