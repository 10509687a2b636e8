/*
 * Presents an EntryStore's flat array as a read-only, random-access list of key/value entries,
 * with its size read from the store's count on every call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayEntryList extends AbstractEntryList {
    final EntryStore backing;

    public ArrayEntryList(EntryStore entryStore) {
        this.backing = entryStore;
    }

    @Override
    public final Object get(int index) {
        EntryStore entryStore = this.backing;
        IndexChecks.checkElementIndex(index, entryStore.count);
        Object[] entries = entryStore.entries;
        // Keys and values are stored in pairs, so index 3 reads its key from slot 6 and its value
        // from slot 7, and a null in either slot throws.
        int keyIndex = index * 2;
        Object key = Objects.requireNonNull(entries[keyIndex]);
        Object value = Objects.requireNonNull(entries[keyIndex + 1]);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int size() {
        return this.backing.count;
    }
}
