/*
 * Immutable record of priority, timestamp and enabled flag; the constructor takes priority first,
 * then timestamp.
 */
package unnamed;

public final class TimestampedFlag {
    public final long timestamp;
    public final boolean enabled;
    public final int priority;
    
    public TimestampedFlag(final int priority, final long timestamp, final boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.priority = priority;
    }
}
