/*
 * Presents a PropertySource as a titled source. The title is the source's display name, read once
 * in the constructor and returned as stored by sourceTitle.
 */
package unnamed;

public final class PropertyNameSource extends TitledSource {
    public final PropertySource source;
    public final String sourceName;

    public PropertyNameSource(PropertySource source) {
        this.source = source;
        this.sourceName = source.displayName();
    }

    @Override
    public final String sourceTitle() {
        return this.sourceName;
    }
}
