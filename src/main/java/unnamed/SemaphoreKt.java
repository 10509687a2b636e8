package unnamed;

public abstract class SemaphoreKt {
    public static final Symbol BROKEN;
    public static final Symbol CANCELLED;
    public static final int MAX_SPIN_CYCLES;
    public static final Symbol PERMIT;
    public static final int SEGMENT_SIZE;
    public static final Symbol TAKEN;

    static {
        MAX_SPIN_CYCLES = SystemProps.getIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 12);
        PERMIT = new Symbol("PERMIT", 3);
        TAKEN = new Symbol("TAKEN", 3);
        BROKEN = new Symbol("BROKEN", 3);
        CANCELLED = new Symbol("CANCELLED", 3);
        SEGMENT_SIZE = SystemProps.getIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 12);
    }
}
