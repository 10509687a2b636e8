package unnamed;

/**
 * How the country filter bar (FilterBarKt.FilterChipRow / filterBar) treats the country it shows: enabled
 * when the site menu is open (a country missing from the offered list is then highlighted), selectable when
 * the country may be picked while the menu is closed; kind tells the callers' variants apart (the hub's dock
 * passes 4).
 */
public final class PlaceholderSpec {
    public final int kind;
    public final boolean enabled;
    public final boolean selectable;

    public PlaceholderSpec(int kind, boolean enabled, boolean selectable) {
        this.kind = kind;
        this.enabled = enabled;
        this.selectable = selectable;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceholderSpec)) {
            return false;
        }
        PlaceholderSpec that = (PlaceholderSpec) other;
        return kind == that.kind && enabled == that.enabled && selectable == that.selectable;
    }

    @Override
    public int hashCode() {
        return (kind * 31 + Boolean.hashCode(enabled)) * 31 + Boolean.hashCode(selectable);
    }

    @Override
    public String toString() {
        return "PlaceholderSpec(kind=" + kind + ", enabled=" + enabled + ", selectable=" + selectable + ")";
    }
}
