/*
 * Immutable Map.Entry pair of key and value; setValue rejects every change with
 * UnsupportedOperationException, whatever the argument.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry implements Map.Entry, KotlinMarker {
    /**
     * Key and value may be null, as nothing checks them.
     */
    public final Object key;
    public final Object value;
    
    public ReadOnlyEntry(final Object key, final Object value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
    
    @Override
    public final Object setValue(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
