/*
 * Captures every argument for one call to ContentRendererKt.render. Each time it is invoked as a
 * two-argument function with a Composer and an Integer, it repeats that call with the given
 * composer. The stored values never change, so every invocation renders with the same arguments
 * and only the composer differs between calls.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    public final Function0 scope;
    public final Modifier2 modifier;
    public final SheetState alignment;
    public final float spacing;
    public final boolean enabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final long borderColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ContentColors colors;
    public final ActionSlot density;
    /**
     * Normalized and passed on as the first set of change flags, after its lowest bit is forced
     * on.
     */
    public final int flags;
    /**
     * Normalized and passed on as the second set of change flags, without the forced bit.
     */
    public final int flagsMask;

    public ContentRenderer(
        final Function0 scope,
        final Modifier2 modifier,
        final SheetState alignment,
        final float spacing,
        final boolean enabled,
        final Shape shape,
        final long containerColor,
        final long contentColor,
        final float elevation,
        final long borderColor,
        final Function2 leadingContent,
        final Function2 trailingContent,
        final ContentColors colors,
        final ActionSlot density,
        final int flags,
        final int flagsMask) {
        this.scope = scope;
        this.modifier = modifier;
        this.alignment = alignment;
        this.spacing = spacing;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.density = density;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The first argument must be a Composer or the cast throws ClassCastException. The Integer
        // that follows is only checked for null and type, and its value is never used.
        final Composer composer = (Composer) p0;
        ((Integer)p1).getClass();

        // ORing in 1 sets the lowest bit before normalizing. For example, stored flags of 4 reach
        // normalizeFlags as 5, while flags that already have the bit, such as 5, pass through
        // unchanged.
        int changed = ContextDelays.normalizeFlags(this.flags | 1);
        int changed1 = ContextDelays.normalizeFlags(this.flagsMask);

        ContentRendererKt.render(
                this.scope, this.modifier, this.alignment, this.spacing, this.enabled, this.shape,
                this.containerColor, this.contentColor, this.elevation, this.borderColor,
                this.leadingContent, this.trailingContent, this.colors, this.density, composer,
                changed, changed1);

        // Returns Unit because the call is made only for its effect.
        return Unit.INSTANCE;
    }
}
