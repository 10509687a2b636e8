package unnamed;

/** Map helpers of the decompiled screens. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The initial capacity of a hash map that is to hold expectedSize entries without rehashing (kotlin's mapCapacity). */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** An insertion-ordered map of the given entries (kotlin's mapOf(vararg pairs)); a later key replaces an earlier one. */
    public static <K, V> java.util.Map<K, V> of(java.util.Map.Entry<? extends K, ? extends V>[] entries) {
        java.util.LinkedHashMap<K, V> map = new java.util.LinkedHashMap<>(capacityFor(entries.length));
        for (java.util.Map.Entry<? extends K, ? extends V> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
