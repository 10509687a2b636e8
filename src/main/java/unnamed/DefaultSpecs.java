/*
 * Exposes two shared WorkTracker instances, both built with the argument 11.
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final WorkTracker smallSpec;
    public static final WorkTracker largeSpec;

    static {
        smallSpec = new WorkTracker(11);
        largeSpec = new WorkTracker(11);
    }
}
