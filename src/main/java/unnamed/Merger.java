/*
 * A contract: attach to an ii6 target, and test whether two objects can merge.
 */
package unnamed;

public interface Merger {
    void attach(ii6 target);

    boolean canMerge(Object first, Object second);
}
