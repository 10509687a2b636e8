package unnamed;

/**
 * A mutable pair of values, {@code first} and {@code second}. The int given at construction names the
 * use the pair is made for (11: an affine point x, y on the Edwards curve); it does not change the pair.
 */
public final class ObjectPair {
    public final int kind;
    public Object first;
    public Object second;

    public ObjectPair(int kind) {
        this.kind = kind;
    }
}
