/*
 * Wraps a payload as a value whose equals, hashCode and toString also fold in the constant
 * Priority.DEFAULT, so two Events are equal exactly when their payloads are equal.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class Event {
    public final Object payload;
    
    public Event(final Object payload) {
        this.payload = payload;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            final Event event = (Event)o;
            // payload must be non-null; a null payload makes equals and hashCode throw
            // NullPointerException.
            if (this.payload.equals(event.payload)) {
                final Priority priority = Priority.DEFAULT;
                if (priority.equals(priority)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        return Priority.DEFAULT.hashCode() ^ hashCode;
    }
    
    @Override
    public final String toString() {
        // code is always printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
