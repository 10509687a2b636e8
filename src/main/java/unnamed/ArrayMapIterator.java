/*
 * Walks an ArrayBackedMap's parallel key and value arrays with a cursor held in the base class,
 * where index is the next slot to visit and lastIndex is the slot just consumed. Three ways to
 * consume a slot share the same step sequence: check index against the map's length, record
 * lastIndex, advance index, read the arrays, then call advance(). appendNext writes one
 * "key=value" pair, nextHashCode returns one entry's hash, and next returns an entry view or a
 * value depending on mode.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayMapIterator extends MapIteratorBase implements Iterator, MutableMarker {
    /**
     * Selects what next returns: 0 gives MapEntryRef views, any other value gives the raw values.
     */
    public final int mode;

    public ArrayMapIterator(ArrayBackedMap map, int mode) {
        super(map);
        this.mode = mode;
    }

    /**
     * Writes the entry at the cursor as "key=value" and moves past it; past the last slot, control
     * goes to IllegalStateHelper.fail() instead of appending anything.
     */
    public void appendNext(StringBuilder sb) {
        int i = this.index;
        ArrayBackedMap map = (ArrayBackedMap) this.map;
        if (i < ArrayBackedMap.length(map)) {
            int i2 = this.index;
            this.index = i2 + 1;
            this.lastIndex = i2;
            Object key = ArrayBackedMap.keys(map)[this.lastIndex];
            // A key or value that is the map itself is written as a fixed placeholder rather than
            // through its own toString.
            if (key == map) {
                sb.append("(this Map)");
            } else {
                sb.append(key);
            }
            sb.append('=');
            Object[] values = ArrayBackedMap.values(map);
            Object value = values[this.lastIndex];
            if (value == map) {
                sb.append("(this Map)");
            } else {
                sb.append(value);
            }
            advance();
            return;
        }
        IllegalStateHelper.fail();
    }

    /**
     * Computes the entry hash as key hash XOR value hash, with null counting as 0; for example,
     * key hash 5 and value hash 3 give 6.
     */
    public int nextHashCode() {
        int i = this.index;
        ArrayBackedMap map = (ArrayBackedMap) this.map;
        if (i < ArrayBackedMap.length(map)) {
            int i2 = this.index;
            this.index = i2 + 1;
            this.lastIndex = i2;
            Object key = ArrayBackedMap.keys(map)[this.lastIndex];
            int hashCode = key != null ? key.hashCode() : 0;
            Object[] values = ArrayBackedMap.values(map);
            Object value = values[this.lastIndex];
            int hashCode2 = hashCode ^ (value != null ? value.hashCode() : 0);
            advance();
            return hashCode2;
        }
        IllegalStateHelper.fail();
        return 0;
    }

    @Override
    public final Object next() {
        // Both branches call checkForModification before reading the cursor, so the check runs
        // even when the cursor is exhausted.
        switch (this.mode) {
            case 0:
                checkForModification();
                int i = this.index;
                ArrayBackedMap map = (ArrayBackedMap) this.map;
                if (i < ArrayBackedMap.length(map)) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    // The entry refers back to the map and slot i2 rather than copying the key and
                    // value out.
                    MapEntryRef entry = new MapEntryRef(map, i2);
                    advance();
                    return entry;
                }
                IllegalStateHelper.fail();
                return null;
            default:
                checkForModification();
                int i3 = this.index;
                ArrayBackedMap valueMap = (ArrayBackedMap) this.map;
                if (i3 < ArrayBackedMap.length(valueMap)) {
                    int i4 = this.index;
                    this.index = i4 + 1;
                    this.lastIndex = i4;
                    Object[] values = ArrayBackedMap.values(valueMap);
                    Object value = values[this.lastIndex];
                    advance();
                    return value;
                }
                IllegalStateHelper.fail();
                return null;
        }
    }
}
