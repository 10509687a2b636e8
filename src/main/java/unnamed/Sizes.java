/*
 * Holds one shared spacing constant, set to 2 in a static initializer.
 */
package unnamed;

public abstract class Sizes {
    public static final float DEFAULT_SPACING;

    static {
        DEFAULT_SPACING = 2;
    }
}
