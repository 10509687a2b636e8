/*
 * Applies two of8 operations to lha fields through atomic field updaters. Method c stores a set
 * into a node's reference field only while that field is null. Method g atomically decrements the
 * node's int counter and returns the new value.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends of8 {

    // Stores the set only while no set has been stored yet.
    @Override
    public final void c(iha node, Set set) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = setUpdater;
        } while (!updater.compareAndSet(node, null, set) && updater.get(node) == null);
    }

    @Override
    public final int g(iha node) {
        return countUpdater.decrementAndGet(node);
    }

    public static final AtomicReferenceFieldUpdater setUpdater = AtomicReferenceFieldUpdater.newUpdater(lha.class, Set.class, "");
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(lha.class, "");
}
