/*
 * A BaseNode that adds an enabled flag and, in apply, writes that flag into the given
 * ProviderScope through JobKeys.TOGGLE_KEY.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleNode extends BaseNode {
    public boolean enabled;

    @Override
    public final void apply(ProviderScope fv) {
        boolean enabled = this.enabled;
        PropertyKey[] properties = ContextProperties.PROPERTIES;
        PropertyAccessor toggleKey = JobKeys.TOGGLE_KEY;
        PropertyKey key = ContextProperties.PROPERTIES[21];
        toggleKey.set(fv, enabled);
    }

    /**
     * Every argument goes straight to BaseNode; enabled stays false until set.
     */
    public ToggleNode(CompletableHolder completableHolder, IndicationFactory indicationFactory, boolean tag, boolean active, String style, InteractionSource slotA, Function0 slotB) {
        super(completableHolder, indicationFactory, tag, active, style, slotA, slotB);
    }
}
