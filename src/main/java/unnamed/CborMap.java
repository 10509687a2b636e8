/*
 * Wraps a backing map of CBOR keys and values as one CBOR value with a nesting depth, an order,
 * equality and a text form. The constructor walks every entry once and sets depth to one more than
 * the deepest key or value. An empty map therefore has depth 1, a map holding an empty map has
 * depth at least 2, and any depth above 8 throws CborException. Ordering compares major type, then
 * entry count, then entries pairwise in the backing map's iteration order.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    
    public final CborMapBacking map;
    public final int depth;
    
    public CborMap(CborMapBacking src) throws CborException {
        this.map = src;
        
        int maxDepth = 0;
        Iterator it = src.entrySet().iterate();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            maxDepth = Math.max(maxDepth, ((CborValue) e.getKey()).depth());
            maxDepth = Math.max(maxDepth, ((CborValue) e.getValue()).depth());
        }
        
        this.depth = maxDepth + 1;
        // Nesting deeper than 8 levels is rejected
        if (depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value", 0);
        }
    }
    
    @Override
    public int majorType() {
        return typeOf((byte) 0xa0);
    }

    @Override
    public int depth() {
        return depth;
    }
    
    @Override
    public int compareTo(Object other) {
        CborValue o = (CborValue) other;
        if (majorType() != o.majorType()) {
            return majorType() - o.majorType();
        }
        
        CborMapBacking rhs = ((CborMap) o).map;
        if (map.delegate.size() != rhs.delegate.size()) {
            return map.delegate.size() - rhs.delegate.size();
        }
        
        Iterator lhsIt = map.entrySet().iterate();
        Iterator rhsIt = rhs.entrySet().iterate();
        // Sizes are equal at this point, so both iterators run out on the same step. The first
        // unequal key, or else the first unequal value, decides the order.
        while (lhsIt.hasNext() || rhsIt.hasNext()) {
            Map.Entry lhsEntry = (Map.Entry) lhsIt.next();
            Map.Entry rhsEntry = (Map.Entry) rhsIt.next();
            int result = ((CborValue) lhsEntry.getKey()).compareTo((CborValue) rhsEntry.getKey());
            if (result != 0) {
                return result;
            }

            result = ((CborValue) lhsEntry.getValue()).compareTo((CborValue) rhsEntry.getValue());
            if (result != 0) {
                return result;
            }
        }
        
        return 0;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        CborMap cborMap = (CborMap) o;
        // Only the backing maps are compared; depth is derived from them and needs no separate
        // check.
        return map.equals(cborMap.map);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ majorType(), map });
    }
    
    @Override
    public String toString() {
        MapBase m = map;
        if (m.isEmpty()) {
            return "{}";
        }
        
        Map<String, String> str = new LinkedHashMap<String, String>();
        Iterator it = m.entrySet().iterate();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            // Each nested line gets two more spaces, so a multi-line child such as an inner map
            // sits indented under its key. Two keys whose strings match collapse into one entry,
            // keeping the first position and the later value.
            str.put(((CborValue) e.getKey()).toString().replace("\n", "\n  "),
                    ((CborValue) e.getValue()).toString().replace("\n", "\n  "));
        }
        
        StringBuilder sb = new StringBuilder("{\n  ");
        IndentConfig config = new IndentConfig(2);
        
        try {
            MapFormatter.appendEntries(sb, str.entrySet().iterator(), config);
        } catch (IOException ex) {
            // A formatting failure is logged and the method returns null rather than a partial
            // string.
            ErrorHelpers.logError(ex);
            return null;
        }
        
        sb.append("\n}");
        return sb.toString();
    }
}
