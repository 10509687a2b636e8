/*
 * Holds per-gesture touch state: a queue of pending events, a Compose VelocityTracker and the last
 * MotionEvent, all mutable and unsynchronized.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;
import androidx.compose.ui.input.pointer.util.VelocityTracker;

public final class TouchTracker {
    public final ArrayDeque pendingEvents = new ArrayDeque<>();
    public VelocityTracker velocityTracker = new VelocityTracker();
    public MotionEvent lastEvent;

    public TouchTracker() {
    }
}
