package unnamed;

/** Iterable helpers of the decompiled screens. */
public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else 10 (a starting capacity for a list built from it). */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
