package unnamed;

import androidx.collection.LongSparseArray;

/**
 * DrawableResourceManager's per-context drawable cache: androidx.collection's LongSparseArray,
 * keyed by the resource's asset cookie and data packed into one long.
 */
public class LongArrayMap<E> extends LongSparseArray<E> {
    public LongArrayMap() {
        super();
    }
}
