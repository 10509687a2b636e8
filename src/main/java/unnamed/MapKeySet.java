/*
 * Read-only key set view over a MapNode: membership and size come straight from the node, and
 * iteration walks the node through a MapKeyIterator built with the key factory.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractMapView implements KeyedSet, Collection, ReadOnlyCollection {
    public static final MapKeySet EMPTY;
    public final Object keyFactory;
    public final Object keyOwner;
    public final MapNode node;

    static {
        // The shared empty set uses the END_OF_CHAIN marker for both key fields together with the
        // empty node.
        Colors marker = Colors.END_OF_CHAIN;
        EMPTY = new MapKeySet(marker, marker, MapNode.EMPTY);
    }

    public MapKeySet(Object keyFactory, Object keyOwner, MapNode node) {
        this.keyFactory = keyFactory;
        this.keyOwner = keyOwner;
        this.node = node;
    }

    @Override
    public final boolean contains(Object element) {
        return this.node.containsKey(element);
    }

    @Override
    public final int size() {
        return this.node.size;
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.keyFactory, this.node);
    }
}
