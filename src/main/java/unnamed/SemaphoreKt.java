/*
 * Holds the tuning limits and marker symbols for a coroutine semaphore. All values are read or
 * created once, when the class loads.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class SemaphoreKt {
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final int SEGMENT_SIZE;
    public static final Symbol TAKEN;

    static {
        // systemProp reads the named system property, defaults to 100, and limits the value to the
        // range 1 through Integer.MAX_VALUE.
        MAX_SPIN_CYCLES = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
        // Each Symbol is a distinct marker object, so slot states are told apart by which marker
        // they hold.
        PERMIT = new Symbol("PERMIT");
        TAKEN = new Symbol("TAKEN");
        BROKEN = new Symbol("BROKEN");
        CANCELLED = new Symbol("CANCELLED");
        // Same lookup pattern, with a default segment size of 16 and the same range limits.
        SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    }
}
