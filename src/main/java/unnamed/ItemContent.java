/*
 * Captures the arguments for one FilterBarKt.SiteItem call and repeats that call each time it is
 * invoked with a Composer and an Integer. The fields are fixed at construction, so repeated
 * invocations differ only in the composer. The change flag passed on is always the normalized
 * constant 1, and nothing stored or passed in affects it.
 */
package unnamed;

import java.util.List;

public final class ItemContent implements Function2 {
    public final ItemModel source;
    public final boolean enabled;
    public final MutableState dispatcher;
    public final boolean animate;
    public final List items;
    public final FocusManager focusManager;
    public final ItemState state;
    public final ClickHandler onClick;
    public final ItemRenderer renderer;
    public final boolean expanded;
    public final EntitledUpdateBlock contentColors;
    public final ItemShape shape;
    public final Modifier2 modifier;

    public ItemContent(
        final ItemModel source,
        final boolean enabled,
        final MutableState dispatcher,
        final boolean animate,
        final List items,
        final FocusManager focusManager,
        final ItemState state,
        final ClickHandler onClick,
        final ItemRenderer renderer,
        final boolean expanded,
        final EntitledUpdateBlock contentColors,
        final ItemShape shape,
        final Modifier2 modifier,
        final int n) {
        this.source = source;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.animate = animate;
        this.items = items;
        this.focusManager = focusManager;
        this.state = state;
        this.onClick = onClick;
        this.renderer = renderer;
        this.expanded = expanded;
        this.contentColors = contentColors;
        this.shape = shape;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The first argument must be a Composer; the Integer that follows is only checked for null
        // and type, then ignored.
        final Composer composer = (Composer) p0;
        ((Integer)p1).getClass();
        // Derived from the constant 1 on every call, so the result is the same regardless of what
        // this instance holds.
        final int changed = ContextDelays.normalizeFlags(1);
        FilterBarKt.SiteItem(this.source, this.enabled, this.dispatcher, this.animate, this.items, this.focusManager, this.state, this.onClick, this.renderer, this.expanded, this.contentColors, this.shape, this.modifier, composer, changed);
        // Returns Unit since the call is made only for its effect on the composer.
        return Unit.INSTANCE;
    }
}
